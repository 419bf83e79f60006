package E2;

/** Stand-in for Kotlin's StringsKt (obfuscated name; the replace / startsWith part). */
public class n_2 {
    /** replace(text, old, new) of every occurrence, case-sensitive. */
    public static String W(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** replace, as W. */
    public static String l0(String text, String oldValue, String newValue) {
        return W(text, oldValue, newValue);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean X(boolean ignoreCase, String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** startsWith, as X. */
    public static boolean m0(boolean ignoreCase, String text, String prefix) {
        return X(ignoreCase, text, prefix);
    }
}
