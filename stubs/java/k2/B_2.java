package k2;

/**
 * Stand-in for two obfuscated-name merges: Kotlin's ByteStreamsKt.copyTo (e) and Compose's scroll helpers
 * (n rememberScrollState, q verticalScroll). Scrolling is layout: the modifier passes unchanged.
 */
public final class B_2 {
    /** The scroll state value: nothing scrolls in the stand-in renderer. */
    private static final Object SCROLL_STATE = new Object();

    private B_2() {
    }

    /** copyTo(input, output) with the default buffer; returns the bytes copied. */
    public static long e(java.io.InputStream input, java.io.OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** rememberScrollState. */
    public static Object n(L.p_2 composer) {
        return SCROLL_STATE;
    }

    /** verticalScroll(modifier, state). */
    public static X.n_2 q(Object modifier, Object scrollState) {
        return X.n_2.same(modifier);
    }
}
