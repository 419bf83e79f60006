package suspending;

/** Stand-in for Kotlin's SuspendLambda (a made-up name): same type as p2.i_2. */
public abstract class SuspendBlock extends coroutine.SuspendLambda {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract resumption.Resumer create(Object value, resumption.Resumer completion);

    @Override
    public final continuation.Continuation create(Object value, continuation.Continuation completion) {
        return create(value, resumption.Resumer.of(completion));
    }
}
