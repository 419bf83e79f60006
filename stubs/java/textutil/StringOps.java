package textutil;

/** Stand-in for Kotlin's StringsKt (a made-up name): trim. */
public final class StringOps {
    private StringOps() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
