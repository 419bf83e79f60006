/*
 * Draws one part of a drawer folder row from the Mailbox it holds. Each part of a row is its own
 * instance with its own kind. Every call reads the folder's current fields, so the name, icon and
 * count follow the object passed in.
 */
package app.mail.ui;

import app.jmap.Mailbox;

/** A drawer folder row's parts by kind: 0 its name, 1 its role's icon, any other its unread count (when above 0). */
public final class FolderItemContent implements v2.e_2 {
    public final Mailbox folder;
    public final int kind;

    public FolderItemContent(Mailbox folder, int kind) {
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public final Object i(Object c, Object f) {
        L.p_2 composer = (L.p_2) c;
        // When the low two bits of the changed flags equal 2 and composer.x() holds, the body
        // draws nothing and calls composer.L() to skip this recomposition.
        if ((((Number) f).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else if (this.kind == 0) {
            H.Y2.b(this.folder.displayName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else if (this.kind == 1) {
            material.IconKt.icon(mailicons.MailboxIcons.forRole(this.folder.role), null, null, ThemeColors.accent, composer, 48, 4);
        } else if (this.folder.unread > 0) {
            H.Y2.b(String.valueOf(this.folder.unread), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return j2.o_2.a;
    }
}
