package textutil;

/** Stand-in for Kotlin's StringsKt (a made-up name): indexOf(char) and trim. */
public final class StringOps {
    private StringOps() {
    }

    /** The first index of ch, as E2.g_2.w0. */
    public static int indexOf(String text, char ch) {
        return E2.g_2.w0(text, ch);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
