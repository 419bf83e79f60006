package app.hash;

/** Stands in for the compiler's data-class helpers: hashCode's "times 31 plus a string" step and toString's last field. */
public final class HashCombiner {
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
