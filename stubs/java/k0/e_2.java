package k0;

/**
 * Stand-in for Compose's ImageVector.Builder (obfuscated name): keeps the name; paths are dropped.
 * a(builder, nodes, fill) is addPath, b() is build. vector.ImageVectorBuilder is its readable name.
 */
public class e_2 {
    public final String name;

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults mask) */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** addPath(pathData, fill): the vector's drawing is not kept. */
    public static void a(e_2 builder, Object pathNodes, Object fill) {
    }

    /** build */
    public f_2 b() {
        return new f_2(name);
    }
}
