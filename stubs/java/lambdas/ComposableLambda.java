package lambdas;

/** Stand-in for Compose's ComposableLambdaImpl (a made-up name): T.a_2, also under the made-up function names. */
public class ComposableLambda extends T.a_2 implements functions.Function2Action, fn.Function3 {
    public ComposableLambda(int key, Object lambda, boolean tracked) {
        super(key, lambda, tracked);
    }
}
