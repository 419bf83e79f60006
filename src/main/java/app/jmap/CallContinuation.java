/*
 * Keeps the suspended state of callApi on a JmapClient so the call can resume: saved fields for
 * the client and the call triples, the delivered result and a state word.
 */
package app.jmap;

import kotlin.Triple;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspend function callApi
public final class CallContinuation extends ContinuationImpl {
    public JmapClient savedClient;
    public Triple[] savedCalls;
    public Object result;
    public int resultState;
    public final JmapClient client;

    public CallContinuation(JmapClient $this, ContinuationImpl completion) {
        super(completion);
        this.client = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks resultState as a resumption before callApi is re-entered with
        // null and this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.client.callApi(null, this);
    }
}
