package icons.more;

import vector.ImageVector;

/** Stand-in for Material icons' cached fields (readable holder): the callers build and store them on first use. */
public final class MoreIcons {
    public static ImageVector markEmailUnread;
    public static ImageVector replyAll;

    private MoreIcons() {
    }
}
