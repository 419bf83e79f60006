/*
 * Keeps the suspended state of JmapClient.ensureMailbox, with the client and a string saved in L$0
 * and L$1. invokeSuspend records the resumed value and re-enters ensureMailbox with a null
 * argument.
 */
package app.jmap;

import kotlin.coroutines.Continuation;
import p2.ContinuationImpl;

public final class EnsureMailboxContinuation extends ContinuationImpl {
    public JmapClient L$0;
    public String L$1;
    public final JmapClient this$0;
    public Object result;
    public int state;

    public EnsureMailboxContinuation(JmapClient jmapClient, Continuation continuation) {
        super(continuation);
        this.this$0 = jmapClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.ensureMailbox(null, this);
    }
}
