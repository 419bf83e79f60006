/*
 * Keeps the suspended state of MailViewModel.decryptMessage. The L$ fields carry the view model,
 * the message detail and the message part across suspension points. On resumption it records the
 * result, sets the sign bit of label and re-enters decryptMessage with this object.
 */
package app.mail.ui;

import app.jmap.MessageDetail;
import app.jmap.MessagePart;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public MailViewModel L$0;
    public MessageDetail L$1;
    public MessagePart L$2;
    public Object result;
    public int label;
    public final MailViewModel this$0;

    public StateContinuation(MailViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MailViewModel.decryptMessage(this.this$0, null, this);
    }
}
