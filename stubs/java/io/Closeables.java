package io;

/** Stand-in for Kotlin's CloseableKt (a made-up name): closeFinally as k2.z_2.e. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        k2.z_2.e(resource, cause);
    }
}
