/*
 * Represents one fully loaded email as an immutable value. It holds the summary, cc, reply-to,
 * message-id and reference lists, the HTML and text bodies, attachments, a raw blob id and the
 * outcome of decryption. It offers field-by-field equality, hashing and a string form. copy
 * derives a variant that replaces chosen fields and takes the rest from the source by reference.
 */
package app.jmap;

import java.util.ArrayList;
import java.util.List;

import app.hash.HashCombiner;
import app.util.HashMixer;
import kotlin.jvm.internal.Intrinsics;

public final class EmailFull {
    public final EmailSummary summary;
    public final List<EmailAddress> cc;
    public final List<EmailAddress> replyTo;
    public final List<String> messageId;
    public final List<String> references;
    /**
     * html, text, rawBlobId and decryptError may be null; equals treats two nulls as equal and
     * hashCode counts a null as 0.
     */
    public final String html;
    public final String text;
    public final List<Attachment> attachments;
    public final String rawBlobId;
    public final boolean decrypted;
    public final String decryptError;

    public EmailFull(EmailSummary summary, List<EmailAddress> cc, List<EmailAddress> replyTo, List<String> messageId,
            List<String> references, String html, String text, List<Attachment> attachments, String rawBlobId,
            boolean decrypted, String decryptError) {
        this.summary = summary;
        this.cc = cc;
        this.replyTo = replyTo;
        this.messageId = messageId;
        this.references = references;
        this.html = html;
        this.text = text;
        this.attachments = attachments;
        this.rawBlobId = rawBlobId;
        this.decrypted = decrypted;
        this.decryptError = decryptError;
    }

    // A set bit in mask keeps the source's value for that field.
    public static EmailFull copy(EmailFull source, EmailSummary summary, String html, String text,
            ArrayList<Attachment> attachments, boolean decrypted, String decryptError, int mask) {
        // Bit 0x1 keeps summary, 0x20 html, 0x40 text, 0x80 attachments, 0x200 decrypted and 0x400
        // decryptError; no other bits are read. For example mask 0xE1 keeps summary, both bodies
        // and attachments, so only decrypted and decryptError come from the arguments.
        EmailSummary newSummary;
        if ((mask & 1) != 0) {
            newSummary = source.summary;
        } else {
            newSummary = summary;
        }
        // cc, replyTo, messageId, references and rawBlobId always come from source, whatever the
        // mask, and the lists are shared with it rather than copied.
        List<EmailAddress> cc = source.cc;
        List<EmailAddress> replyTo = source.replyTo;
        List<String> messageId = source.messageId;
        List<String> references = source.references;
        String newHtml = (mask & 0x20) != 0 ? source.html : html;
        String newText = (mask & 0x40) != 0 ? source.text : text;
        List<Attachment> newAttachments;
        if ((mask & 0x80) != 0) {
            newAttachments = source.attachments;
        } else {
            // A passed ArrayList becomes the new attachments list as is, so later changes to it
            // show through the copy.
            newAttachments = attachments;
        }
        String rawBlobId = source.rawBlobId;
        boolean newDecrypted = (mask & 0x200) != 0 ? source.decrypted : decrypted;
        String newDecryptError = (mask & 0x400) != 0 ? source.decryptError : decryptError;
        return new EmailFull(newSummary, cc, replyTo, messageId, references, newHtml, newText, newAttachments,
                rawBlobId, newDecrypted, newDecryptError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailFull)) {
            return false;
        }
        EmailFull email = (EmailFull) other;
        // Summary equality relies on EmailSummary.equals, which compares every field including the
        // flags.
        if (!Intrinsics.areEqual(summary, email.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(cc, email.cc)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyTo, email.replyTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageId, email.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(references, email.references)) {
            return false;
        }
        if (!Intrinsics.areEqual(html, email.html)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, email.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(attachments, email.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(rawBlobId, email.rawBlobId)) {
            return false;
        }
        if (decrypted != email.decrypted) {
            return false;
        }
        if (!Intrinsics.areEqual(decryptError, email.decryptError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes fields in declaration order with multiplier 31; summary and the five lists must
        // be non-null, while the four nullable strings each add 0 when null.
        int result = summary.hashCode() * 31;
        result = (cc.hashCode() + result) * 31;
        result = (replyTo.hashCode() + result) * 31;
        result = (messageId.hashCode() + result) * 31;
        result = (references.hashCode() + result) * 31;
        String html = this.html;
        result = (result + (html == null ? 0 : html.hashCode())) * 31;
        String text = this.text;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        result = (attachments.hashCode() + result) * 31;
        String rawBlobId = this.rawBlobId;
        result = HashMixer.mixBoolean((result + (rawBlobId == null ? 0 : rawBlobId.hashCode())) * 31, 31, decrypted);
        String decryptError = this.decryptError;
        return result + (decryptError != null ? decryptError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The string includes the full html and text bodies.
        return HashCombiner.appendAndBuild(new StringBuilder("EmailFull(summary=").append(summary).append(", cc=")
                .append(cc).append(", replyTo=").append(replyTo).append(", messageId=").append(messageId)
                .append(", references=").append(references).append(", html=").append(html).append(", text=")
                .append(text).append(", attachments=").append(attachments).append(", rawBlobId=").append(rawBlobId)
                .append(", decrypted=").append(decrypted).append(", decryptError="), decryptError, ")");
    }
}
