/*
 * Holds the suspended state of JmapClient.createDraft. Fields L$0 to L$12 keep its locals
 * (clients, strings, Pair arrays, a message and a part) across suspensions. invokeSuspend stores
 * the resumed value in result and calls createDraft again with null arguments and this object.
 */
package app.jmap;

import org.json.JSONException;

import j2.Pair;
import kotlin.coroutines.Continuation;
import p2.ContinuationImpl;

public final class CreateDraftContinuation extends ContinuationImpl {
    public JmapClient L$0;
    public String L$1;
    public Pair[] L$2;
    public Pair[] L$3;
    public JmapClient L$4;
    public Pair[] L$5;
    public String L$6;
    public JmapClient L$7;
    public Pair[] L$8;
    public String L$9;
    public JmapClient L$10;
    public MailMessage L$11;
    public MessagePart L$12;
    public final JmapClient this$0;
    public Object result;
    public int state;

    public CreateDraftContinuation(JmapClient jmapClient, Continuation continuation) {
        super(continuation);
        this.this$0 = jmapClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RetryableException, JSONException {
        this.result = obj;
        // Sets the sign bit of state and keeps its low bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.createDraft(null, null, null, this);
    }
}
