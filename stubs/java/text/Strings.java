package text;

/** Stand-in for Kotlin's StringsKt (readable name): hands on to the real kotlin.text functions. */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
