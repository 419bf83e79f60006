package k2;

/** Stand-in for Kotlin's CloseableKt (a readable name beside k2.z_2). */
public final class CloseableKt {
    private CloseableKt() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        z_2.e(resource, cause);
    }
}
