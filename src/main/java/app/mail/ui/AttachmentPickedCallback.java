/*
 * Handles the Uri returned for a save target. It takes the pending File out of fileState, clearing
 * the state, and launches SaveFileCoroutine on scope only when both the Uri and that file are
 * present.
 */
package app.mail.ui;

import androidx.compose.material3.SnackbarHostState;

import android.content.Context;
import android.net.Uri;

import app.jmap.Attachment;

import java.io.File;

public final class AttachmentPickedCallback implements v2.c_2 {
    public final K2.c_2 scope;
    public final L.c0_2 fileState;
    public final Context context;
    public final SnackbarHostState hostState;
    public final Attachment attachment;
    public final String fileName;

    public AttachmentPickedCallback(K2.c_2 scope, L.c0_2 fileState, Context context, SnackbarHostState hostState, Attachment attachment, String fileName) {
        this.scope = scope;
        this.fileState = fileState;
        this.context = context;
        this.hostState = hostState;
        this.attachment = attachment;
        this.fileName = fileName;
    }

    @Override
    public final Object j(Object result) {
        Uri uri = (Uri) result;
        L.c0_2 fileState = this.fileState;
        File value = (File) fileState.getValue();
        // Cleared before the null check, so a null uri still discards the pending file, and a
        // repeated result finds nothing left to save.
        fileState.setValue(null);
        if (uri != null && value != null) {
            String fileName = this.fileName;
            K2.c_2 scope = this.scope;
            Context context = this.context;
            SnackbarHostState hostState = this.hostState;
            Attachment attachment = this.attachment;
            F2.z_2.r(scope, null, null, new SaveFileCoroutine(context, value, uri, hostState, attachment, fileName, scope, null), 3);
        }
        return j2.q_2.a;
    }
}
