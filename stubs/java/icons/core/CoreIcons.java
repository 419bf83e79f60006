package icons.core;

import vector.ImageVector;

/** Stand-in for Material icons' cached fields (readable holder): the callers build and store them on first use. */
public final class CoreIcons {
    public static ImageVector reply;
    public static ImageVector forward;

    private CoreIcons() {
    }
}
