package X;

/** Stand-in for Compose's Alignment companion (obfuscated name): alignments as plain named values. */
public class b_2 {
    /**
     * Alignments are bare names here; Compose's hold biases for positioning.
     */
    public static final b_2 a = new b_2("TopStart");
    public static final b_2 e = new b_2("Center");
    public static final h_2 k = new uicore.VerticalAlignment("Top");
    public static final h_2 l = new uicore.VerticalAlignment("CenterVertically");
    public static final h_2 m = new uicore.VerticalAlignment("Bottom");
    public static final g_2 n = new g_2("Start");
    public static final g_2 p = new g_2("CenterHorizontally");

    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
