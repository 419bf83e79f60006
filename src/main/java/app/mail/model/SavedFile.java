package app.mail.model;

import android.net.Uri;

/**
 * A copy published by MailHelpers.saveToPublicDownloads: its content Uri, the display name the
 * provider stored, and the label of the folder it went to.
 */
public final class SavedFile {
    public final Uri uri;
    public final String displayName;
    public final String folderLabel;

    public SavedFile(Uri uri, String displayName, String folderLabel) {
        this.uri = uri;
        this.displayName = displayName;
        this.folderLabel = folderLabel;
    }
}
