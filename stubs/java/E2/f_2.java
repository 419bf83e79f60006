package E2;

/** Stand-in for kotlin.text.Regex (obfuscated name): hands on to the real Regex; a is replace with a transform. */
public final class f_2 {
    private final kotlin.text.Regex regex;

    public f_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** Replaces each match with what the transform (a Function1 over kotlin.text.MatchResult) gives. */
    @SuppressWarnings("unchecked")
    public String a(CharSequence input, Object transform) {
        return regex.replace(input, (kotlin.jvm.functions.Function1<kotlin.text.MatchResult, CharSequence>) transform);
    }
}
