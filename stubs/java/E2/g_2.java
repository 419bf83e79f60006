package E2;

/** Stand-in for Kotlin's StringsKt (obfuscated name; the trim / blank / substring part). */
public final class g_2 {
    private g_2() {
    }

    /** trim. */
    public static CharSequence q0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** isBlank. */
    public static boolean g0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** isBlank, as g0. */
    public static boolean v0(CharSequence text) {
        return g0(text);
    }

    /** contains(text, other). */
    public static boolean Z(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    /** endsWith(text, suffix). */
    public static boolean a0(CharSequence text, CharSequence suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    /** substringBefore(text, ch): the whole text when ch is absent. */
    public static String o0(String text, char ch) {
        return kotlin.text.StringsKt.substringBefore(text, ch, text);
    }

    /** substringAfterLast(text, ch): the whole text when ch is absent. */
    public static String n0(String text, char ch) {
        return kotlin.text.StringsKt.substringAfterLast(text, ch, text);
    }

    /** substringAfterLast(text, ch, missing). */
    public static String C0(String text, char ch, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, ch, missing);
    }

    /** split(text, delimiters). */
    public static java.util.List<String> l0(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** trimEnd(text, ch). */
    public static String s0(String text, char ch) {
        return kotlin.text.StringsKt.trimEnd(text, ch);
    }

    /** trim(text, ch) at both ends. */
    public static String r0(String text, char ch) {
        return kotlin.text.StringsKt.trim(text, ch);
    }
}
