package k2;

/** Stand-in for Kotlin's CollectionsKt (obfuscated name): x is collectionSizeOrDefault. */
public final class q_2 {
    private q_2() {
    }

    public static int x(Iterable<?> items, int fallback) {
        return items instanceof java.util.Collection<?> c ? c.size() : fallback;
    }
}
