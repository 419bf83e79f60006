package app.helpers;

/** Stands in for the compiler's data-class hashCode helper for an int field: (hash + value) * multiplier. */
public final class IntHashes {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
