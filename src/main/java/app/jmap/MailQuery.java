/*
 * Value type for a mail search: an optional mailbox id and text, three boolean filters and a list
 * of mailboxes to exclude. equals, hashCode and toString cover all six fields in the same order.
 * Two queries with equal fields therefore act as the same key in a hash map.
 */
package app.jmap;

import java.util.List;

import app.support.BooleanHashes;
import kotlin.jvm.internal.Intrinsics;

public final class MailQuery {
    public final String mailboxId;
    public final String text;
    public final boolean unreadOnly;
    public final boolean withAttachments;
    public final boolean flaggedOnly;
    public final List excludeMailboxes;

    public MailQuery(String mailboxId, String text, boolean unreadOnly, boolean withAttachments, boolean flaggedOnly, List excludeMailboxes) {
        // excludeMailboxes must be non-null, while mailboxId and text may be null.
        Intrinsics.checkNotNullParameter(excludeMailboxes, "excludeMailboxes");
        this.mailboxId = mailboxId;
        this.text = text;
        this.unreadOnly = unreadOnly;
        this.withAttachments = withAttachments;
        this.flaggedOnly = flaggedOnly;
        this.excludeMailboxes = excludeMailboxes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailQuery)) {
            return false;
        }
        MailQuery mailQuery = (MailQuery) obj;
        if (!Intrinsics.areEqual(mailboxId, mailQuery.mailboxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, mailQuery.text)) {
            return false;
        }
        if (unreadOnly != mailQuery.unreadOnly) {
            return false;
        }
        if (withAttachments != mailQuery.withAttachments) {
            return false;
        }
        if (flaggedOnly != mailQuery.flaggedOnly) {
            return false;
        }
        // List equality compares elements in order, so the same excluded mailboxes listed in a
        // different order make two queries unequal.
        return Intrinsics.areEqual(excludeMailboxes, mailQuery.excludeMailboxes);
    }

    @Override
    public final int hashCode() {
        String id = mailboxId;
        // A null mailboxId or text contributes 0. The three booleans are folded in through
        // BooleanHashes.combine with multiplier 31, and the excludeMailboxes hash is added last.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String query = text;
        return excludeMailboxes.hashCode() + BooleanHashes.combine(BooleanHashes.combine(BooleanHashes.combine((hash + (query != null ? query.hashCode() : 0)) * 31, 31, unreadOnly), 31, withAttachments), 31, flaggedOnly);
    }

    @Override
    public final String toString() {
        return "MailQuery(mailboxId=" + mailboxId + ", text=" + text + ", unreadOnly=" + unreadOnly + ", withAttachments=" + withAttachments + ", flaggedOnly=" + flaggedOnly + ", excludeMailboxes=" + excludeMailboxes + ")";
    }
}
