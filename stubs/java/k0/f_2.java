package k0;

/**
 * Stand-in for Compose's ImageVector (obfuscated name): only the icon's name is kept (for example
 * "Outlined.ContentCopy"), so an Icon node can show it when no content description is given.
 * vector.ImageVector is its readable name, a subclass.
 */
public class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
