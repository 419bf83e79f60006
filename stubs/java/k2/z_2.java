package k2;

/** Stand-in for Kotlin's CloseableKt (obfuscated name): e is closeFinally. */
public final class z_2 {
    private z_2() {
    }

    /** Closes the resource; when cause is given, a close error is added to it as suppressed. */
    public static void e(java.io.Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }
}
