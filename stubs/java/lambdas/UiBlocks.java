package lambdas;

/** Stand-in for Compose's rememberComposableLambda (a made-up name): wraps the lambda under its key. */
public final class UiBlocks {
    private UiBlocks() {
    }

    public static UiBlock of(int key, Object lambda, L.p_2 composer) {
        return new UiBlock(key, lambda, true);
    }
}
