package X;

/** Stand-in for Compose's Alignment.Vertical (obfuscated name): a plain named value. */
public class h_2 {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }
}
