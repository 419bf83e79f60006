/*
 * Suspended state of JmapClient.getEncryptionStatus, with no saved locals. invokeSuspend stores
 * the resumed value, sets the sign bit of state and re-enters getEncryptionStatus with this
 * object.
 */
package app.jmap;

import org.json.JSONException;

import kotlin.coroutines.Continuation;
import p2.ContinuationImpl;

public final class GetEncryptionStatusContinuation extends ContinuationImpl {
    public final JmapClient this$0;
    public Object result;
    public int state;

    public GetEncryptionStatusContinuation(JmapClient jmapClient, Continuation continuation) {
        super(continuation);
        this.this$0 = jmapClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.getEncryptionStatus(this);
    }
}
