package app.common;

/** Stands in for the compiler's data-class helpers (another name of app.hash.HashCombiner's members). */
public final class Hashes {
    public static int combine(int hash, int multiplier, String value) {
        return app.hash.HashCombiner.mixString(hash, multiplier, value);
    }

    public static String appendLast(StringBuilder builder, String value, String suffix) {
        return app.hash.HashCombiner.appendAndBuild(builder, value, suffix);
    }
}
