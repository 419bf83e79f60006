package X;

/** Stand-in for Compose's Alignment.Horizontal (obfuscated name): a plain named value. */
public class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }
}
