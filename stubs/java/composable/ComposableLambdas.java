package composable;

/** Stand-in for Compose's rememberComposableLambda (a made-up name): wraps the lambda under its key. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object lambda, L.p_2 composer) {
        return new ComposableLambda(key, lambda, true);
    }

    public static ComposableLambda remember(int key, Object lambda, L.p_2 composer) {
        return new ComposableLambda(key, lambda, true);
    }
}
