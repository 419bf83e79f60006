/*
 * Suspended state of JmapClient.sendEmail. L$0 to L$10 keep the client, the message, several lists
 * and strings across suspensions. invokeSuspend stores the resumed value, sets the sign bit of
 * state, and calls sendEmail again with nine null arguments and this object.
 */
package app.jmap;

import java.util.List;

import org.json.JSONException;

import kotlin.coroutines.Continuation;
import p2.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public JmapClient L$0;
    public MailMessage L$1;
    public String L$10;
    public List L$2;
    public List L$3;
    public List L$4;
    public String L$5;
    public String L$6;
    public List L$7;
    public List L$8;
    public List L$9;
    public final JmapClient this$0;
    public Object result;
    public int state;

    public SendContinuation(JmapClient jmapClient, Continuation continuation) {
        super(continuation);
        this.this$0 = jmapClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RetryableException, JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.sendEmail(null, null, null, null, null, null, null, null, null, this);
    }
}
