/*
 * Holds the list-view facts of one email as an immutable value: ids, mailbox ids, senders and
 * recipients, subject, preview, receive time and four flags. It offers field-by-field equality and
 * hashing. copy gives a version with new seen and flagged values and shares every other field with
 * the source.
 */
package app.jmap;

import java.util.List;
import java.util.Set;

import app.hash.HashCombiner;
import app.util.HashMixer;
import kotlin.jvm.internal.Intrinsics;

public final class EmailSummary {
    public final String id;
    public final String threadId;
    /**
     * Set equality ignores order, so two summaries with the same mailbox ids in any order compare
     * equal.
     */
    public final Set<String> mailboxIds;
    public final List<EmailAddress> from;
    public final List<EmailAddress> to;
    public final String subject;
    public final String preview;
    public final long receivedAt;
    public final boolean seen;
    public final boolean flagged;
    public final boolean hasAttachment;
    public final boolean encrypted;

    public EmailSummary(String id, String threadId, Set<String> mailboxIds, List<EmailAddress> from, List<EmailAddress> to,
            String subject, String preview, long receivedAt, boolean seen, boolean flagged, boolean hasAttachment,
            boolean encrypted) {
        this.id = id;
        this.threadId = threadId;
        this.mailboxIds = mailboxIds;
        this.from = from;
        this.to = to;
        this.subject = subject;
        this.preview = preview;
        this.receivedAt = receivedAt;
        this.seen = seen;
        this.flagged = flagged;
        this.hasAttachment = hasAttachment;
        this.encrypted = encrypted;
    }

    // A set bit in mask keeps the source's value for that flag.
    public static EmailSummary copy(EmailSummary source, boolean seen, boolean flagged, int mask) {
        // Only bits 0x100 (seen) and 0x200 (flagged) are read. For example copy(s, true, false,
        // 0x200) gives seen true and keeps flagged from s, while mask 0x300 returns a copy equal
        // to s.
        String id = source.id;
        String threadId = source.threadId;
        // The set and lists are shared with source, not copied.
        Set<String> mailboxIds = source.mailboxIds;
        List<EmailAddress> from = source.from;
        List<EmailAddress> to = source.to;
        String subject = source.subject;
        String preview = source.preview;
        boolean newSeen = (mask & 0x100) != 0 ? source.seen : seen;
        boolean newFlagged = (mask & 0x200) != 0 ? source.flagged : flagged;
        return new EmailSummary(id, threadId, mailboxIds, from, to, subject, preview, source.receivedAt, newSeen,
                newFlagged, source.hasAttachment, source.encrypted);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailSummary)) {
            return false;
        }
        EmailSummary summary = (EmailSummary) other;
        if (!Intrinsics.areEqual(id, summary.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(threadId, summary.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(mailboxIds, summary.mailboxIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(from, summary.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(to, summary.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(subject, summary.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(preview, summary.preview)) {
            return false;
        }
        if (receivedAt != summary.receivedAt) {
            return false;
        }
        if (seen != summary.seen) {
            return false;
        }
        if (flagged != summary.flagged) {
            return false;
        }
        if (hasAttachment != summary.hasAttachment) {
            return false;
        }
        return encrypted == summary.encrypted;
    }

    @Override
    public final int hashCode() {
        // id must be non-null because its hashCode is called directly; threadId, subject and
        // preview go through mixString, receivedAt and the flags through HashMixer, each step with
        // multiplier 31.
        int result = HashCombiner.mixString(id.hashCode() * 31, 31, threadId);
        result = (mailboxIds.hashCode() + result) * 31;
        result = (from.hashCode() + result) * 31;
        result = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixLong(
                HashCombiner.mixString(HashCombiner.mixString((to.hashCode() + result) * 31, 31, subject), 31, preview),
                31, receivedAt), 31, seen), 31, flagged), 31, hasAttachment);
        // encrypted is added last with no further multiply.
        return Boolean.hashCode(encrypted) + result;
    }

    @Override
    public final String toString() {
        // receivedAt prints as its raw long value.
        return "EmailSummary(id=" + id + ", threadId=" + threadId + ", mailboxIds=" + mailboxIds + ", from=" + from
                + ", to=" + to + ", subject=" + subject + ", preview=" + preview + ", receivedAt=" + receivedAt
                + ", seen=" + seen + ", flagged=" + flagged + ", hasAttachment=" + hasAttachment + ", encrypted="
                + encrypted + ")";
    }
}
