/*
 * Suspended state for JmapClient.updateEmails: result holds the value a resumption delivers and
 * label holds the step. invokeSuspend records that value and re-enters updateEmails with this
 * object; exceptions are not caught here.
 */
package app.jmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateEmailsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final JmapClient owner;

    public UpdateEmailsContinuation(JmapClient jmapClient, ContinuationImpl completion) {
        super(completion);
        this.owner = jmapClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEmails(null, null, this);
    }
}
