/*
 * Holds the suspended state of JmapClient.fetchInboxSince between resumptions: the resumed value
 * in result, the step in label, and a saved JmapClient and offset. On resumption invokeSuspend
 * stores the value and calls back into the owner with this object.
 */
package app.jmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchInboxContinuation extends ContinuationImpl {
    public JmapClient L$0;
    public int label;
    public long offset;
    public Object result;
    public final JmapClient owner;

    public FetchInboxContinuation(JmapClient jmapClient, ContinuationImpl completion) {
        super(completion);
        this.owner = jmapClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            this.result = obj;
            // Marks the call as a resumption
            this.label |= Integer.MIN_VALUE;
            // Returns whatever fetchInboxSince returns for this resumption; a failure passes
            // through sneakyThrow unwrapped.
            return this.owner.fetchInboxSince(0L, this);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
