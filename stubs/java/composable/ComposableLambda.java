package composable;

/** Stand-in for Compose's ComposableLambdaImpl (a made-up name): T.a_2 via lambdas.UiBlock. */
public class ComposableLambda extends lambdas.UiBlock {
    public ComposableLambda(int key, Object lambda, boolean tracked) {
        super(key, lambda, tracked);
    }
}
