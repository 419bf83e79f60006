package k2;

/** Stand-in for Kotlin's CloseableKt (obfuscated name): e is closeFinally. */
public final class z_2 {
    private z_2() {
    }

    /** Closes the resource; when cause is given, a close error is added to it as suppressed. */
    public static void e(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (cause == null) {
                throw closeError instanceof RuntimeException r ? r : new RuntimeException(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }
}
