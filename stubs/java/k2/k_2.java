package k2;

/** Stand-in for Kotlin's CollectionsKt (obfuscated name): p is listOf(elements...). */
public final class k_2 {
    private k_2() {
    }

    @SafeVarargs
    public static <T> java.util.List<T> p(T... elements) {
        return java.util.Arrays.asList(elements);
    }
}
