package p2;

/**
 * Stand-in for Kotlin's SuspendLambda (obfuscated name): the real kotlin.coroutines.jvm.internal.SuspendLambda,
 * whose create is k and invokeSuspend is n. Real coroutine builders (launch, withContext) can run it.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements resumption.Resumer {
    public i_2(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    /** create: a fresh copy of this lambda that resumes the given completion. */
    public abstract n2.d_2 k(Object value, n2.d_2 completion);

    /** invokeSuspend: runs the body from its current state. */
    public abstract Object n(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) k(value, resumption.Resumer.of(completion));
    }

    @Override
    public Object invokeSuspend(Object result) {
        return n(result);
    }
}
