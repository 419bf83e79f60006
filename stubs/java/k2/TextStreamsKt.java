package k2;

/** Stand-in for Kotlin's TextStreamsKt (a readable name beside k2.b_2). */
public final class TextStreamsKt {
    private TextStreamsKt() {
    }

    public static String readText(java.io.Reader reader) {
        return b_2.j(reader);
    }
}
