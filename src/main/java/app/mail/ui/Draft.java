/*
 * An immutable message draft: recipients, subject, body, threading lists, attachments to forward,
 * and an optional draft id. The masked constructor fills in defaults, and copy$default derives a
 * new draft in which only the text fields can change. equals, hashCode and toString all cover the
 * same nine fields, so drafts that are equal field by field also hash alike.
 */
package app.mail.ui;

import java.util.List;

import app.hash.HashCombiner;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class Draft {

    public final String to;
    public final String cc;
    public final String bcc;
    public final String subject;
    public final String body;
    /**
     * A raw list that is checked only for null; its element type is not fixed here.
     */
    public final List inReplyTo;
    public final List references;
    public final List<app.jmap.Attachment> forwardAttachments;
    /**
     * The only field allowed to be null.
     */
    public final String draftId;

    /**
     * Every argument except draftId is null-checked, so a null string or list fails here.
     */
    public Draft(String to, String cc, String bcc, String subject, String body, List inReplyTo, List references, List forwardAttachments, String draftId) {
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(cc, "cc");
        Intrinsics.checkNotNullParameter(bcc, "bcc");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(inReplyTo, "inReplyTo");
        Intrinsics.checkNotNullParameter(references, "references");
        Intrinsics.checkNotNullParameter(forwardAttachments, "forwardAttachments");
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.forwardAttachments = forwardAttachments;
        this.draftId = draftId;
    }

    /** All defaults, as Kotlin's Draft() would give. */
    public Draft() {
        // 511 sets all nine mask bits, giving empty strings, EmptyList for the three lists and a
        // null draftId.
        this(null, null, null, null, null, null, null, null, 511);
    }

    // Each set bit in mask replaces the matching argument with its default; bcc is always empty.
    public Draft(String to, String cc, String subject, String body, List inReplyTo, List references, List forwardAttachments, String draftId, int mask) {
        // For example, mask 24 (8|16) blanks subject and body and keeps the given to, cc, lists
        // and draftId. A null argument whose bit is clear fails the main constructor's check.
        this((mask & 1) != 0 ? "" : to, (mask & 2) != 0 ? "" : cc, "", (mask & 8) != 0 ? "" : subject, (mask & 16) != 0 ? "" : body, (mask & 32) != 0 ? EmptyList.INSTANCE : inReplyTo, (mask & 64) != 0 ? EmptyList.INSTANCE : references, (mask & 128) != 0 ? EmptyList.INSTANCE : forwardAttachments, (mask & 256) != 0 ? null : draftId);
    }

    /**
     * Bits 1 to 16 keep the draft's own to, cc, bcc, subject or body instead of the argument, so
     * mask 30 keeps everything except to. The lists and draftId always come from draft, and the
     * same List objects are reused.
     */
    public static Draft copy$default(Draft draft, String to, String cc, String bcc, String subject, String body, int mask) {
        if ((mask & 1) != 0) {
            to = draft.to;
        }
        if ((mask & 2) != 0) {
            cc = draft.cc;
        }
        if ((mask & 4) != 0) {
            bcc = draft.bcc;
        }
        if ((mask & 8) != 0) {
            subject = draft.subject;
        }
        if ((mask & 16) != 0) {
            body = draft.body;
        }
        List inReplyTo = draft.inReplyTo;
        List references = draft.references;
        List forwardAttachments = draft.forwardAttachments;
        String draftId = draft.draftId;
        draft.getClass();
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(cc, "cc");
        Intrinsics.checkNotNullParameter(bcc, "bcc");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(inReplyTo, "inReplyTo");
        Intrinsics.checkNotNullParameter(references, "references");
        Intrinsics.checkNotNullParameter(forwardAttachments, "forwardAttachments");
        return new Draft(to, cc, bcc, subject, body, inReplyTo, references, forwardAttachments, draftId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Draft)) {
            return false;
        }
        Draft draft = (Draft) obj;
        // Intrinsics.areEqual is null-safe, which matters here only for draftId; the lists compare
        // through their own equals.
        if (!Intrinsics.areEqual(this.to, draft.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cc, draft.cc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bcc, draft.bcc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, draft.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, draft.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inReplyTo, draft.inReplyTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.references, draft.references)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forwardAttachments, draft.forwardAttachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draftId, draft.draftId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from to.hashCode() * 31 and folds in cc, bcc, subject and body with
        // HashCombiner.mixString. Each list then adds its hash and multiplies by 31, and a null
        // draftId adds 0.
        int hash = HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(this.to.hashCode() * 31, 31, this.cc), 31, this.bcc), 31, this.subject), 31, this.body);
        hash = (this.inReplyTo.hashCode() + hash) * 31;
        hash = (this.references.hashCode() + hash) * 31;
        hash = (this.forwardAttachments.hashCode() + hash) * 31;
        String str = this.draftId;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Draft(to=");
        sb.append(this.to);
        sb.append(", cc=");
        sb.append(this.cc);
        sb.append(", bcc=");
        sb.append(this.bcc);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", inReplyTo=");
        sb.append(this.inReplyTo);
        sb.append(", references=");
        sb.append(this.references);
        sb.append(", forwardAttachments=");
        sb.append(this.forwardAttachments);
        sb.append(", draftId=");
        // The output includes bcc and the full body.
        return HashCombiner.appendAndBuild(sb, this.draftId, ")");
    }
}
