package k2;

/** Stand-in for Kotlin's CollectionsKt (obfuscated name): t is listOf(elements...). */
public final class p_2 {
    private p_2() {
    }

    @SafeVarargs
    public static <T> java.util.List<T> t(T... elements) {
        return java.util.Arrays.asList(elements);
    }
}
