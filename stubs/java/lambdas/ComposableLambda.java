package lambdas;

/** Stand-in for Compose's ComposableLambdaImpl (a made-up name): T.a_2. */
public class ComposableLambda extends T.a_2 {
    public ComposableLambda(int key, Object lambda, boolean tracked) {
        super(key, lambda, tracked);
    }
}
