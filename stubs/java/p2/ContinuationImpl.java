package p2;

/**
 * Stand-in for Kotlin's ContinuationImpl (the state object of a compiled suspend function): the real
 * kotlin.coroutines.jvm.internal.ContinuationImpl, passing under every Continuation name.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements resumption.Resumer {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
