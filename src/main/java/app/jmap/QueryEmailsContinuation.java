/*
 * Holds the suspended state of queryEmails on a JmapClient: a saved client reference, the
 * delivered result and a state word.
 */
package app.jmap;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspend function queryEmails
public final class QueryEmailsContinuation extends ContinuationImpl {
    public JmapClient savedClient;
    public Object result;
    public int resultState;
    public final JmapClient client;

    public QueryEmailsContinuation(JmapClient $this, ContinuationImpl completion) {
        super(completion);
        this.client = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // The sign bit marks resultState as a resumption; queryEmails is re-entered with null,
        // zeros for its two numeric arguments and this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.client.queryEmails(null, 0, 0, this);
    }
}
