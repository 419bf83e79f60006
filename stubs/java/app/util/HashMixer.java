package app.util;

/** Stands in for the compiler's data-class hashCode helpers: "plus the field's hash, times 31" for boolean and long fields. */
public final class HashMixer {
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
