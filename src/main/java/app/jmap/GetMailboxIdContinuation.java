/*
 * Suspended state of JmapClient.getMailboxId, keeping the client and a string in L$0 and L$1.
 * invokeSuspend stores the resumed value, sets the sign bit of state, and re-enters getMailboxId
 * with a null argument.
 */
package app.jmap;

import org.json.JSONException;

import kotlin.coroutines.Continuation;
import p2.ContinuationImpl;

public final class GetMailboxIdContinuation extends ContinuationImpl {
    public JmapClient L$0;
    public String L$1;
    public final JmapClient this$0;
    public Object result;
    public int state;

    public GetMailboxIdContinuation(JmapClient jmapClient, Continuation continuation) {
        super(continuation);
        this.this$0 = jmapClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RetryableException, JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getMailboxId(null, this);
    }
}
