/*
 * Holds the suspended state of fetchEmail on a JmapClient: a saved client reference, the delivered
 * result and a state word.
 */
package app.jmap;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspend function fetchEmail
public final class FetchEmailContinuation extends ContinuationImpl {
    public JmapClient savedClient;
    public Object result;
    public int resultState;
    public final JmapClient client;

    public FetchEmailContinuation(JmapClient $this, ContinuationImpl completion) {
        super(completion);
        this.client = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) throws RetryableException, JSONException {
        this.result = result;
        // The sign bit marks resultState as a resumption; fetchEmail is re-entered with null and
        // this continuation, and may throw RetryableException or JSONException.
        this.resultState |= Integer.MIN_VALUE;
        return this.client.fetchEmail(null, this);
    }
}
