package k2;

/** Stand-in for Kotlin's CollectionsKt (obfuscated name): s is listOf(elements...), e is closeFinally. */
public final class C_2 {
    private C_2() {
    }

    @SafeVarargs
    public static <T> java.util.List<T> s(T... elements) {
        return java.util.Arrays.asList(elements);
    }

    /** closeFinally: closes the resource, keeping the error that is already on its way. */
    public static void e(AutoCloseable resource, Throwable cause) {
        z_2.e(resource, cause);
    }
}
