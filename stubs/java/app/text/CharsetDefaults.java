package app.text;

import java.nio.charset.Charset;

/** Stand-in for kotlin.text.Charsets under a made-up name: the default charset is UTF-8, as Kotlin's. */
public final class CharsetDefaults {
    public static final Charset defaultCharset = kotlin.text.Charsets.UTF_8;
    public static final Charset encoding = kotlin.text.Charsets.UTF_8;

    private CharsetDefaults() {
    }
}
