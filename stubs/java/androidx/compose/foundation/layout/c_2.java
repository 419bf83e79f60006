package androidx.compose.foundation.layout;

import X.n_2;

/** Stand-in for Compose's size modifiers (obfuscated SizeKt): layout only, modifiers pass unchanged. */
public final class c_2 {
    /** fillMaxSize */
    public static final FillElement c = new FillElement();

    private c_2() {
    }

    /** fillMaxWidth(fraction) */
    public static n_2 c(Object modifier, float fraction) {
        return n_2.same(modifier);
    }

    /** height */
    public static n_2 d(Object modifier, float height) {
        return n_2.same(modifier);
    }

    /** heightIn(min, max) with defaults */
    public static n_2 f(Object modifier, float min, float max, int defaults) {
        return n_2.same(modifier);
    }

    /** size */
    public static n_2 i(Object modifier, float size) {
        return n_2.same(modifier);
    }

    /** Modifier.width */
    public static n_2 m(float width) {
        return n_2.a;
    }

    /** Modifier.width (another form) */
    public static n_2 n(float width) {
        return n_2.a;
    }
}
