package icons.read;

import vector.ImageVector;

/** Stand-in for Material icons' MarkEmailRead getter (readable holder): built once and kept. */
public final class ReadIcons {
    private static ImageVector markEmailRead;

    private ReadIcons() {
    }

    /** Icons.Outlined.MarkEmailRead */
    public static ImageVector markEmailRead() {
        if (markEmailRead == null) markEmailRead = new ImageVector("Outlined.MarkEmailRead");
        return markEmailRead;
    }
}
