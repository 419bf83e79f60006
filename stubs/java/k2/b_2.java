package k2;

/** Stand-in for Kotlin's TextStreamsKt (obfuscated name): j is readText. */
public final class b_2 {
    private b_2() {
    }

    public static String j(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
