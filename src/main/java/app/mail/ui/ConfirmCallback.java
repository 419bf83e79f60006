package app.mail.ui;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;

import app.jmap.Attachment;
import app.mail.ui2.MailHelpers;

import java.io.File;

/**
 * The attachment menu's "Открыть" once the file is local (ConfirmAction kind 0): offers the file's
 * FileProvider Uri to other apps with the resolved type; with none, the snackbar says so.
 */
public final class ConfirmCallback implements v2.c_2 {
    public final Context context;
    public final String mimeType;
    public final Attachment attachment;
    public final K2.c_2 scope;
    public final SnackbarHostState snackbar;

    public ConfirmCallback(Context context, String mimeType, Attachment attachment, K2.c_2 scope,
            SnackbarHostState snackbar) {
        this.context = context;
        this.mimeType = mimeType;
        this.attachment = attachment;
        this.scope = scope;
        this.snackbar = snackbar;
    }

    @Override
    public final Object j(Object result) {
        File file = (File) result;
        Context context = this.context;
        MailHelpers.openAttachmentIntent(this.mimeType, context, this.attachment, this.scope, this.snackbar,
                MailHelpers.getFileUriForPath(context, file));
        return j2.o_2.a;
    }
}
