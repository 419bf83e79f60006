/*
 * Keeps the suspended state of MailViewModel.saveAttachmentFile between suspensions. On resumption
 * it stores the result and calls that method again, passing itself.
 */
package app.mail.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public MailViewModel L$0;
    public Object result;
    public int label;
    public final MailViewModel this$0;

    public ActionContinuation(MailViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells saveAttachmentFile that this continuation is being
        // resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveAttachmentFile(null, this);
    }
}
