package E2;

/** Stands in for kotlin.text.StringsKt (obfuscated name): isBlank, trim, substringBefore. */
public final class g_2 {
    public static boolean g0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence q0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static String o0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }
}
