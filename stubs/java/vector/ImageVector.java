package vector;

/** Stand-in for Compose's ImageVector (readable name): the same thing as k0.f_2, whose subclass it is. */
public class ImageVector extends k0.f_2 {
    public ImageVector(String name) {
        super(name);
    }
}
