package util;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for Kotlin's InputStream.readBytes (readable name): hands on to kotlin.io. */
public final class Streams {
    private Streams() {
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(in);
    }
}
