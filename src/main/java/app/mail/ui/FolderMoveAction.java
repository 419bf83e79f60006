/*
 * Moves or removes one message by id when a is called, and mode chooses how. Mode 0 sends the
 * message to the folder found for the "archive" role. Every other mode sends it to the trash
 * folder or deletes it. All of the work goes through the shared MailViewModel. done is handed on
 * to moveMessages on a move and is run directly after deleteMessages. It is never run when the
 * archive folder is missing.
 */
package app.mail.ui;

import app.jmap.Mailbox;

public final class FolderMoveAction implements v2.a_2 {
    public final int mode;
    public final MailViewModel viewModel;
    public final String messageId;
    public final v2.a_2 done;

    public FolderMoveAction(MailViewModel viewModel, String messageId, v2.a_2 done, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.done = done;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                MailViewModel viewModel = this.viewModel;
                String id = this.messageId;
                v2.a_2 after = this.done;
                Mailbox folder = viewModel.findFolder("archive");
                // With no archive folder, only an error text is set: nothing is moved and after is
                // never called.
                if (folder == null) {
                    viewModel.setError("Нет папки «Архив»");
                } else {
                    viewModel.moveMessages(k2.o_2.j(id), folder.id, "Перемещено в архив", after);
                }
                break;
            }
            default: {
                MailViewModel viewModel = this.viewModel;
                String id = this.messageId;
                v2.a_2 after = this.done;
                Mailbox folder = viewModel.findFolder("trash");
                if (folder != null) {
                    // current may be null, and its role is then taken as null before the check, so
                    // a missing current folder never throws here.
                    Mailbox current = viewModel.getCurrentFolder();
                    // A message outside trash goes to the trash folder through moveMessages,
                    // which receives after.
                    if (!w2.i_2.a(current != null ? current.role : null, "trash")) {
                        viewModel.moveMessages(k2.o_2.j(id), folder.id, "Перемещено в корзину", after);
                    } else {
                        // A message already in trash, or with no trash folder present, goes
                        // through deleteMessages instead, and after runs immediately.
                        viewModel.deleteMessages(k2.o_2.j(id));
                        after.a();
                    }
                } else {
                    viewModel.deleteMessages(k2.o_2.j(id));
                    after.a();
                }
                break;
            }
        }
        return j2.o_2.a;
    }
}
