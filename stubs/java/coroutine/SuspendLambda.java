package coroutine;

/** Stand-in for Kotlin's SuspendLambda (a made-up name): same type as p2.i_2. */
public abstract class SuspendLambda extends suspendimpl.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract continuation.Continuation create(Object value, continuation.Continuation completion);

    @Override
    public final continuations.Continuation create(Object value, continuations.Continuation completion) {
        return create(value, resumption.Resumer.of(completion));
    }
}
