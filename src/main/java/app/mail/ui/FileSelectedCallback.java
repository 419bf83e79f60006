/*
 * Saves a prepared attachment File by one of two routes, split on SDK_INT 29. The direct route
 * launches SaveFileLambda on scope with the file, attachment, name and hostState. The launcher
 * route parks the file in fileState and starts saveLauncher with the attachment's name, leaving
 * the write to the code that later reads fileState back.
 */
package app.mail.ui;

import androidx.compose.material3.SnackbarHostState;

import android.content.Context;
import android.os.Build;

import app.jmap.Attachment;

import java.io.File;

public final class FileSelectedCallback implements v2.c_2 {
    public final d.i_2 saveLauncher;
    public final Attachment attachment;
    public final K2.c_2 scope;
    public final L.c0_2 fileState;
    public final Context context;
    public final SnackbarHostState hostState;
    public final String fileName;

    public FileSelectedCallback(d.i_2 saveLauncher, Attachment attachment, K2.c_2 scope, L.c0_2 fileState, Context context, SnackbarHostState hostState, String fileName) {
        this.saveLauncher = saveLauncher;
        this.attachment = attachment;
        this.scope = scope;
        this.fileState = fileState;
        this.context = context;
        this.hostState = hostState;
        this.fileName = fileName;
    }

    @Override
    public final Object j(Object result) {
        File file = (File) result;
        w2.i_2.f(file, "f");
        int sdkInt = Build.VERSION.SDK_INT;
        Attachment attachment = this.attachment;
        // Android 10+ saves directly; older versions go through the launcher
        if (sdkInt >= Build.VERSION_CODES.Q) {
            String fileName = this.fileName;
            K2.c_2 scope = this.scope;
            Context context = this.context;
            SnackbarHostState hostState = this.hostState;
            F2.z_2.r(scope, null, null, new SaveFileLambda(context, file, attachment, hostState, fileName, scope, null), 3);
        } else {
            // Stored before the launcher starts, so the state already holds the file by the time
            // any result handler runs.
            fileState.setValue(file);
            String name = attachment.name;
            saveLauncher.n0(name);
        }
        return j2.q_2.a;
    }
}
