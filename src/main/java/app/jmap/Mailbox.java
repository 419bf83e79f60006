/*
 * Value type for a mail folder with an id, a name, an optional role and message counts.
 * displayName gives a fixed Russian label for known roles and the server name for everything else.
 * Equality and hashing cover all six fields.
 */
package app.jmap;

import app.common.Hashes;
import app.helpers.IntHashes;
import kotlin.jvm.internal.Intrinsics;

public final class Mailbox {
    public final String id;
    public final String name;
    public final String role;
    public final int sortOrder;
    public final int total;
    public final int unread;

    /**
     * The parameter order (unread, total, sortOrder) differs from the order the fields are
     * declared in, so callers must pass the counts in this order.
     */
    public Mailbox(String id, String name, String role, int unread, int total, int sortOrder) {
        this.id = id;
        this.name = name;
        this.role = role;
        this.unread = unread;
        this.total = total;
        this.sortOrder = sortOrder;
    }

    public final String displayName() {
        String role = this.role;
        if (role != null) {
            // A String switch matches exactly and is case-sensitive, so a role of "Inbox" falls
            // through to name.
            switch (role) {
                // Example: role "sent" gives "Отправленные" whatever the name is, while role
                // "custom" or a null role returns name.
                case "inbox": return "Входящие";
                case "drafts": return "Черновики";
                case "sent": return "Отправленные";
                case "trash": return "Корзина";
                case "archive": return "Архив";
                case "junk": return "Спам";
                case "starred": return "Помеченные";
            }
        }
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mailbox)) {
            return false;
        }
        Mailbox mailbox = (Mailbox) obj;
        if (!Intrinsics.areEqual(this.id, mailbox.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mailbox.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, mailbox.role)) {
            return false;
        }
        if (this.unread != mailbox.unread) {
            return false;
        }
        if (this.total != mailbox.total) {
            return false;
        }
        return this.sortOrder == mailbox.sortOrder;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so hashCode needs a non-null id; role contributes 0 when it
        // is null.
        int hash = Hashes.combine(this.id.hashCode() * 31, 31, this.name);
        String role = this.role;
        hash = (hash + (role == null ? 0 : role.hashCode())) * 31;
        // total and unread are mixed in through IntHashes.combine, and the hash of sortOrder is
        // added last.
        return IntHashes.combine(this.total, IntHashes.combine(this.unread, hash, 31), 31) + Integer.hashCode(this.sortOrder);
    }

    @Override
    public final String toString() {
        return "Mailbox(id=" + this.id + ", name=" + this.name + ", role=" + this.role + ", unread=" + this.unread + ", total=" + this.total + ", sortOrder=" + this.sortOrder + ")";
    }
}
