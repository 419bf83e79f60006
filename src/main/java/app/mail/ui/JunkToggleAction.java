/*
 * Handles two actions on one message, chosen by mode, and each first sets busy to false. Mode 0
 * needs a client from viewModel.app. With a client, it passes the view model's scope and a new
 * MarkUnreadJob (holding client, id, view model and done) to F2.z_2.r. Without one, it does
 * nothing more. Any other mode moves the message between the junk folder and the inbox, depending
 * on the role of the current folder.
 */
package app.mail.ui;

import app.jmap.JmapClient;
import app.jmap.Mailbox;

import java.util.List;

public final class JunkToggleAction implements v2.a_2 {
    public final int mode;
    public final MailViewModel viewModel;
    public final String messageId;
    public final v2.a_2 done;
    public final L.c0_2 busy;

    public JunkToggleAction(MailViewModel viewModel, String messageId, v2.a_2 done, L.c0_2 busy, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.done = done;
        this.busy = busy;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                this.busy.setValue(Boolean.FALSE);
                MailViewModel viewModel = this.viewModel;
                String id = this.messageId;
                v2.a_2 after = this.done;
                JmapClient client = viewModel.app.client;
                // A null client ends the action silently: no error is set and done is never run.
                if (client != null) {
                    F2.z_2.r(
                            androidx.lifecycle.ViewModelKt.getViewModelScope(
                                    viewModel
                            ), null, null, new MarkUnreadJob(
                                    client, id, viewModel, after, null
                            ), 3
                    );
                }
                break;
            }
            default: {
                this.busy.setValue(Boolean.FALSE);
                MailViewModel viewModel = this.viewModel;
                String id = this.messageId;
                v2.a_2 after = this.done;
                Mailbox current = viewModel.getCurrentFolder();
                // The target role is "inbox" when the current folder's role passes the "junk"
                // check and "junk" otherwise, so the same action flips direction by folder. A null
                // current folder passes null to the check.
                Mailbox target = viewModel.findFolder(
                        w2.i_2.a(
                                current != null ? current.role : null, "junk"
                        ) ? "inbox" : "junk"
                );
                if (target == null) {
                    viewModel.setError("Нет такой папки");
                } else {
                    List ids = k2.o_2.j(id);
                    Mailbox folder = viewModel.getCurrentFolder();
                    // The notice is chosen by the same role check as the target, so a move back to
                    // the inbox gets the back-to-inbox text and a move to junk gets the
                    // moved-to-spam text.
                    String msg = w2.i_2.a(
                            folder != null ? folder.role : null, "junk"
                    ) ? "Возвращено во «Входящие»" : "Перемещено в спам";
                    viewModel.moveMessages(
                            ids, target.id, msg, after
                    );
                }
                break;
            }
        }
        return j2.o_2.a;
    }
}
