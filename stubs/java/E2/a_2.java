package E2;

/** Stand-in for kotlin.text.Charsets (obfuscated name): a UTF-8, b US-ASCII, c ISO-8859-1. */
public final class a_2 {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
    public static final java.nio.charset.Charset b = java.nio.charset.StandardCharsets.US_ASCII;
    public static final java.nio.charset.Charset c = java.nio.charset.StandardCharsets.ISO_8859_1;

    private a_2() {
    }
}
