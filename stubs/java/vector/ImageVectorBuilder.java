package vector;

/** Stand-in for Compose's ImageVector.Builder (readable name): as k0.e_2, with build() and addPath(...). */
public class ImageVectorBuilder extends k0.e_2 {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                mask);
    }

    /** addPath(pathData, fill): the vector's drawing is not kept. */
    public static void addPath(ImageVectorBuilder builder, Object pathNodes, Object fill) {
    }

    public ImageVector build() {
        return new ImageVector(name);
    }
}
