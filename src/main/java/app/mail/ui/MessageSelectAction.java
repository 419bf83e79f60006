/*
 * Holds one message and a mode fixed at construction, so each row gets its own action; on every
 * click, a reads message.id at that moment and returns j2.o_2.a in either branch.
 */
package app.mail.ui;

import app.jmap.EmailSummary;

/**
 * Mode 0 toggles the message's selection. Any other mode calls selectMessage with the message id.
 */
public final class MessageSelectAction implements fn.ClickAction {
    public final int mode;
    public final MailViewModel viewModel;
    public final EmailSummary message;

    public MessageSelectAction(MailViewModel viewModel, EmailSummary message, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Object a() {
        // Any nonzero mode, for example 1 or -1, takes the default branch.
        switch (this.mode) {
            case 0: {
                String id = this.message.id;
                this.viewModel.toggleSelected(id);
                break;
            }
            default: {
                String id = this.message.id;
                this.viewModel.selectMessage(id);
                break;
            }
        }
        return j2.o_2.a;
    }
}
