package strings;

/** Stand-in for compiled string concatenation helpers (a made-up name). */
public final class StringJoins {
    private StringJoins() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder that starts with the given text. */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the text and the tail to the builder and gives the whole string. */
    public static String joinTo(StringBuilder builder, String text, String tail) {
        return builder.append(text).append(tail).toString();
    }
}
