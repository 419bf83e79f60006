package k2;

/** Stand-in for Kotlin's CollectionsKt (obfuscated name): j is listOf(element). */
public final class o_2 {
    private o_2() {
    }

    public static <T> java.util.List<T> j(T element) {
        return java.util.Collections.singletonList(element);
    }
}
