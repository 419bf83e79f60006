/*
 * Click handler that bundles the attachment tile's state and services so that one call can start
 * the save. It closes the menu and hands the fetch to MailHelpers.fetchAttachmentFile, passing a
 * FileSelectedCallback built from the remaining fields as the step that runs once the file is
 * ready.
 */
package app.mail.ui;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;

import app.jmap.Attachment;
import app.mail.ui2.MailHelpers;

/**
 * The attachment menu's "Сохранить на телефон": closes the menu, fetches the file under the tile's
 * loading state, then FileSelectedCallback publishes it (API 29+) or asks the picker for a target.
 */
public final class ToggleItemClick implements v2.a_2 {
    public final SnackbarHostState snackbar;
    public final K2.c_2 scope;
    public final L.c0_2 menuState;
    public final L.c0_2 pendingFile;
    public final L.c0_2 loading;
    public final Attachment attachment;
    public final MailViewModel viewModel;
    public final Context context;
    public final d.i_2 launcher;
    public final String mimeType;

    public ToggleItemClick(SnackbarHostState snackbar, K2.c_2 scope, L.c0_2 menuState, L.c0_2 pendingFile,
            L.c0_2 loading, Attachment attachment, MailViewModel viewModel, Context context, d.i_2 launcher,
            String mimeType) {
        this.snackbar = snackbar;
        this.scope = scope;
        this.menuState = menuState;
        this.pendingFile = pendingFile;
        this.loading = loading;
        this.attachment = attachment;
        this.viewModel = viewModel;
        this.context = context;
        this.launcher = launcher;
        this.mimeType = mimeType;
    }

    @Override
    public final Object a() {
        // The menu is closed before the fetch starts, so it is gone even if the fetch fails or
        // takes long.
        this.menuState.setValue(Boolean.FALSE);
        K2.c_2 scope = this.scope;
        Attachment attachment = this.attachment;
        SnackbarHostState snackbar = this.snackbar;
        // The same scope and snackbar go to both the fetch and the callback, so the follow-up runs
        // and reports in the same place; a new callback is built on every click.
        MailHelpers.fetchAttachmentFile(scope, this.loading, this.viewModel, attachment, snackbar,
                new FileSelectedCallback(this.launcher, attachment, scope, this.pendingFile, this.context, snackbar,
                        this.mimeType));
        return j2.o_2.a;
    }
}
