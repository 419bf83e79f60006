package k2;

/** Stand-in for Kotlin's CollectionsKt (obfuscated name): s is listOf(elements...). */
public final class C_2 {
    private C_2() {
    }

    @SafeVarargs
    public static <T> java.util.List<T> s(T... elements) {
        return java.util.Arrays.asList(elements);
    }
}
