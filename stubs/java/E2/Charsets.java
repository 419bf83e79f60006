package E2;

/** Stand-in for kotlin.text.Charsets (a readable name beside E2.a_2). */
public final class Charsets {
    public static final java.nio.charset.Charset UTF_8 = a_2.a;

    private Charsets() {
    }
}
