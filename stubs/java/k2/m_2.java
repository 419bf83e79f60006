package k2;

/** Stand-in for Kotlin's CollectionsKt (obfuscated name): u is listOf(elements...). */
public final class m_2 {
    private m_2() {
    }

    @SafeVarargs
    public static <T> java.util.List<T> u(T... elements) {
        return java.util.Arrays.asList(elements);
    }
}
