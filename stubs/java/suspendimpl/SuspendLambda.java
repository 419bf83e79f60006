package suspendimpl;

/** Stand-in for Kotlin's SuspendLambda (a made-up name): same type as p2.i_2. */
public abstract class SuspendLambda extends p2.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract continuations.Continuation create(Object value, continuations.Continuation completion);

    @Override
    public final n2.Continuation create(Object value, n2.Continuation completion) {
        return create(value, resumption.Resumer.of(completion));
    }
}
