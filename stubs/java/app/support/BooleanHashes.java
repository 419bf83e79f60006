package app.support;

/** Stands in for the compiler's data-class hashCode helper for a boolean field (= app.util.HashMixer.mixBoolean). */
public final class BooleanHashes {
    public static int combine(int hash, int multiplier, boolean value) {
        return app.util.HashMixer.mixBoolean(hash, multiplier, value);
    }
}
