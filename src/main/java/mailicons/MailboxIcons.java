package mailicons;

import vector.ImageVector;

/** The Material icon chosen for a mailbox role. */
public final class MailboxIcons {
    private MailboxIcons() {
    }

    /** The outlined icon for a JMAP mailbox role; a folder for others. */
    public static ImageVector forRole(String role) {
        String name;
        if ("inbox".equals(role)) name = "Outlined.Inbox";
        else if ("sent".equals(role)) name = "AutoMirrored.Outlined.Send";
        else if ("drafts".equals(role)) name = "Outlined.Drafts";
        else if ("trash".equals(role)) name = "Outlined.Delete";
        else if ("junk".equals(role)) name = "Outlined.Report";
        else if ("archive".equals(role)) name = "Outlined.Archive";
        else name = "Outlined.Folder";
        return new ImageVector(name);
    }
}
