package icons;

import vector.ImageVector;

/** Stand-in for Material icons the app takes by getter (readable holder): each icon is built once and kept. */
public final class AppIcons {
    private static ImageVector attachFile;
    private static ImageVector send;
    private static ImageVector edit;

    private AppIcons() {
    }

    /** Icons.Outlined.AttachFile */
    public static ImageVector attachFile() {
        if (attachFile == null) attachFile = new ImageVector("Outlined.AttachFile");
        return attachFile;
    }

    /** Icons.AutoMirrored.Outlined.Send */
    public static ImageVector send() {
        if (send == null) send = new ImageVector("AutoMirrored.Outlined.Send");
        return send;
    }

    /** Icons.Outlined.Edit */
    public static ImageVector edit() {
        if (edit == null) edit = new ImageVector("Outlined.Edit");
        return edit;
    }
}
