/*
 * When a is called and archive is true, toggles selection of the message's id in the view model;
 * when archive is false, passes the whole message to done instead.
 */
package app.mail.ui;

import app.jmap.EmailSummary;

public final class MoveMessageAction implements fn.ClickAction {
    public final boolean archive;
    public final MailViewModel viewModel;
    public final EmailSummary message;
    public final v2.c_2 done;

    public MoveMessageAction(EmailSummary message, MailViewModel viewModel, v2.c_2 done, boolean archive) {
        super();
        this.archive = archive;
        this.viewModel = viewModel;
        this.message = message;
        this.done = done;
    }

    @Override
    public final Object a() {
        if (this.archive) {
            this.viewModel.toggleSelected(this.message.id);
        } else {
            this.done.j(this.message);
        }
        return j2.o_2.a;
    }
}
