package text;

/** Stand-in for compiled string concatenation (readable name): begin(s) starts a builder, end(b, s, tail) appends and finishes. */
public final class Concat {
    private Concat() {
    }

    public static StringBuilder begin(String s) {
        return new StringBuilder(s);
    }

    public static String end(StringBuilder b, String s, String tail) {
        return b.append(s).append(tail).toString();
    }
}
