package E2;

/** Stands in for kotlin.text.StringsKt (another obfuscated name): startsWith(text, prefix, ignoreCase). */
public final class n_2 {
    public static boolean X(boolean ignoreCase, String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
