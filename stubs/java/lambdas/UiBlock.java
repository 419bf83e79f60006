package lambdas;

/** Stand-in for Compose's ComposableLambdaImpl (another made-up name): same type as lambdas.ComposableLambda. */
public class UiBlock extends ComposableLambda {
    public UiBlock(int key, Object lambda, boolean tracked) {
        super(key, lambda, tracked);
    }
}
