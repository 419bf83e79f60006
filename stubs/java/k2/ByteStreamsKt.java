package k2;

/** Stand-in for Kotlin's ByteStreamsKt (a made-up package): readBytes. */
public final class ByteStreamsKt {
    private ByteStreamsKt() {
    }

    public static byte[] readBytes(java.io.InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}
