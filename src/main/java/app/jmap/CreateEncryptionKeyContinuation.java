/*
 * Carries the suspended state of JmapClient.createEncryptionKey. On resumption invokeSuspend saves
 * the value in result, sets the sign bit of state, and re-enters createEncryptionKey with null
 * arguments and this object.
 */
package app.jmap;

import kotlin.coroutines.Continuation;
import p2.ContinuationImpl;

public final class CreateEncryptionKeyContinuation extends ContinuationImpl {
    public final JmapClient this$0;
    public Object result;
    public int state;

    public CreateEncryptionKeyContinuation(JmapClient jmapClient, Continuation continuation) {
        super(continuation);
        this.this$0 = jmapClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RetryableException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.createEncryptionKey(null, null, this);
    }
}
