package strings;

/** Stand-in for Kotlin's StringsKt (a made-up name): trim and trimEnd(char). */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String trimEnd(String text, char ch) {
        return E2.g_2.s0(text, ch);
    }
}
