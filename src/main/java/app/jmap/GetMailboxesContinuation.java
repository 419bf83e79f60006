/*
 * Suspended state of JmapClient.getMailboxes, keeping the client in L$0. When resumed, the value
 * goes into result and getMailboxes is re-entered with this object after the sign bit of state is
 * set.
 */
package app.jmap;

import org.json.JSONException;

import kotlin.coroutines.Continuation;
import p2.ContinuationImpl;

public final class GetMailboxesContinuation extends ContinuationImpl {
    public JmapClient L$0;
    public final JmapClient this$0;
    public Object result;
    public int state;

    public GetMailboxesContinuation(JmapClient jmapClient, Continuation continuation) {
        super(continuation);
        this.this$0 = jmapClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getMailboxes(this);
    }
}
