package k1;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for a holder of rememberScrollState, Modifier.verticalScroll (carried unchanged) and
 * Kotlin's InputStream.copyTo (obfuscated name).
 */
public final class i_2 {
    private i_2() {
    }

    /** rememberScrollState(): kept in a composer slot. */
    public static o.y0 m(L.p_2 composer) {
        Object state = composer.G();
        if (!(state instanceof o.y0)) {
            state = new o.y0(0);
            composer.b0(state);
        }
        return (o.y0) state;
    }

    /** Modifier.verticalScroll(state): nothing to carry. */
    public static X.q_2 n(X.q_2 modifier, o.y0 state) {
        return modifier;
    }

    /** InputStream.copyTo(out) */
    public static long e(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
