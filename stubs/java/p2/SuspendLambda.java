package p2;

/** Stand-in for Kotlin's SuspendLambda (readable name, create/invokeSuspend keep their names): same type as p2.i_2. */
public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract n2.Continuation create(Object value, n2.Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final n2.d_2 k(Object value, n2.d_2 completion) {
        return create(value, resumption.Resumer.of(completion));
    }

    @Override
    public final Object n(Object result) {
        return invokeSuspend(result);
    }
}
