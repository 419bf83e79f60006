/*
 * Suspended state for JmapClient.getVacationResponse: result holds the resumed value and label
 * holds the step. invokeSuspend stores the value, flags the label and re-enters
 * getVacationResponse with this object, rethrowing any failure unchanged.
 */
package app.jmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetVacationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final JmapClient owner;

    public GetVacationContinuation(JmapClient jmapClient, ContinuationImpl completion) {
        super(completion);
        this.owner = jmapClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            this.result = obj;
            // Marks the call as a resumption
            this.label |= Integer.MIN_VALUE;
            return this.owner.getVacationResponse(this);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
