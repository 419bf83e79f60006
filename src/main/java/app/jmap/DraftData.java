/*
 * Carries the fields of an outgoing message draft as an immutable value: recipients, subject,
 * body, reply and reference ids, and uploads. It offers field-by-field equality, hashing and a
 * string form.
 */
package app.jmap;

import java.util.List;

import app.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class DraftData {
    /**
     * All five list fields must be non-null, since equals or hashCode calls their methods
     * directly.
     */
    public final List<EmailAddress> to;
    public final List<EmailAddress> cc;
    public final List<EmailAddress> bcc;
    public final String subject;
    public final String body;
    public final List<String> inReplyTo;
    public final List<String> references;
    public final List<Upload> attachments;

    public DraftData(List<EmailAddress> to, List<EmailAddress> cc, List<EmailAddress> bcc, String subject, String body,
            List<String> inReplyTo, List<String> references, List<Upload> attachments) {
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftData)) {
            return false;
        }
        DraftData draft = (DraftData) other;
        // List.equals compares element by element in order, so the same recipients in a different
        // order make two drafts unequal.
        if (!to.equals(draft.to)) {
            return false;
        }
        if (!cc.equals(draft.cc)) {
            return false;
        }
        if (!bcc.equals(draft.bcc)) {
            return false;
        }
        if (!Intrinsics.areEqual(subject, draft.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, draft.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(inReplyTo, draft.inReplyTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(references, draft.references)) {
            return false;
        }
        if (!Intrinsics.areEqual(attachments, draft.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the running total multiplied by 31 before the next field,
        // so the same values in different fields give different results.
        int result = to.hashCode() * 31;
        result = (cc.hashCode() + result) * 31;
        result = HashCombiner.mixString(HashCombiner.mixString((bcc.hashCode() + result) * 31, 31, subject), 31, body);
        result = (inReplyTo.hashCode() + result) * 31;
        result = (references.hashCode() + result) * 31;
        return attachments.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The body is printed in full, so a long draft gives a long string.
        return "DraftData(to=" + to + ", cc=" + cc + ", bcc=" + bcc + ", subject=" + subject + ", body=" + body
                + ", inReplyTo=" + inReplyTo + ", references=" + references + ", attachments=" + attachments + ")";
    }
}
