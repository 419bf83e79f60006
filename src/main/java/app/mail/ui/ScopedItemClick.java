package app.mail.ui;

import android.content.Context;
import android.content.Intent;

import androidx.compose.material3.SnackbarHostState;

import app.jmap.Attachment;
import app.mail.ui2.MailHelpers;

import java.io.File;

/**
 * The attachment menu's "Поделиться". As the click (a) it closes the menu and fetches the file under
 * the tile's loading state; as the done callback (j) it offers the file's FileProvider Uri to the
 * share sheet, and with no app to take it the snackbar says so.
 */
public final class ScopedItemClick implements v2.a_2, v2.c_2 {
    public final L.c0_2 menuState;
    public final String mimeType;
    public final s.w_2 columnScope;
    public final Context context;
    public final Attachment attachment;
    public final K2.c_2 scope;
    public final L.c0_2 loading;
    public final MailViewModel viewModel;
    public final SnackbarHostState snackbar;

    public ScopedItemClick(L.c0_2 menuState, String mimeType, s.w_2 columnScope, Context context,
            Attachment attachment, K2.c_2 scope, L.c0_2 loading, MailViewModel viewModel, SnackbarHostState snackbar) {
        this.menuState = menuState;
        this.mimeType = mimeType;
        this.columnScope = columnScope;
        this.context = context;
        this.attachment = attachment;
        this.scope = scope;
        this.loading = loading;
        this.viewModel = viewModel;
        this.snackbar = snackbar;
    }

    @Override
    public final Object a() {
        this.menuState.setValue(Boolean.FALSE);
        MailHelpers.fetchAttachmentFile(this.scope, this.loading, this.viewModel, this.attachment, this.snackbar,
                this);
        return j2.o_2.a;
    }

    @Override
    public final Object j(Object result) {
        Context context = this.context;
        // The receiving app gets read access to the Uri.
        Intent send = new Intent("android.intent.action.SEND").setType(this.mimeType)
                .putExtra("android.intent.extra.STREAM", MailHelpers.getFileUriForPath(context, (File) result))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(Intent.createChooser(send, this.attachment.name));
        } catch (Throwable th) {
            F2.z_2.r(this.scope, null, null, new NoAppMessageLambda(this.snackbar, null), 3);
        }
        return j2.o_2.a;
    }
}
