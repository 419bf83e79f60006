package app.mail.ui;

import androidx.compose.material3.SnackbarHostState;

import app.jmap.Attachment;
import app.mail.ui2.MailHelpers;

/**
 * Restarts MailHelpers.MailAttachmentRow with the stored arguments and the stored changed value,
 * OR-ed with 1 and passed through L.d_2.U. kind is the call site's number and does not change what
 * runs.
 */
public final class AttachmentRowRestartLambda implements v2.e_2 {
    public final MailViewModel viewModel;
    public final Attachment attachment;
    public final SnackbarHostState snackbar;
    public final int changed;
    public final int kind;

    public AttachmentRowRestartLambda(MailViewModel viewModel, Attachment attachment, SnackbarHostState snackbar,
            int changed, int kind) {
        this.viewModel = viewModel;
        this.attachment = attachment;
        this.snackbar = snackbar;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        MailHelpers.MailAttachmentRow(this.viewModel, this.attachment, this.snackbar, (L.p_2) composer,
                L.d_2.U(this.changed | 1));
        return j2.o_2.a;
    }
}
