package app.mail.ui;

import androidx.activity.result.ActivityResultLauncher;

import app.jmap.Attachment;

/**
 * The attachment menu's "Сохранить как…" once the file is local (ConfirmAction kind 1): parks the
 * file in the pending state, then asks the document picker for a target named like the attachment.
 * AttachmentPickedCallback writes the file there when the picker answers. kind is the call site's
 * number and does not change what runs.
 */
public final class PickAction implements v2.c_2 {
    public final ActivityResultLauncher launcher;
    public final Attachment attachment;
    public final L.c0_2 pendingFile;
    public final int kind;

    public PickAction(ActivityResultLauncher launcher, Attachment attachment, L.c0_2 pendingFile, int kind) {
        this.launcher = launcher;
        this.attachment = attachment;
        this.pendingFile = pendingFile;
        this.kind = kind;
    }

    @Override
    public final Object j(Object result) {
        this.pendingFile.setValue(result);
        this.launcher.launch(this.attachment.name);
        return j2.o_2.a;
    }
}
