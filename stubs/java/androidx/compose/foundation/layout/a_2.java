package androidx.compose.foundation.layout;

import X.n_2;

/** Stand-in for Compose's padding modifiers and PaddingValues (obfuscated PaddingKt): layout only. */
public final class a_2 {
    private a_2() {
    }

    /** PaddingValues(all) */
    public static ui.measure.FixedPadding c(float all) {
        return new ui.measure.FixedPadding(all, all, all, all);
    }

    /** padding(paddingValues) */
    public static n_2 g(Object modifier, Object padding) {
        return n_2.same(modifier);
    }

    /** padding(all) */
    public static n_2 h(Object modifier, float all) {
        return n_2.same(modifier);
    }

    /** padding(horizontal, vertical) */
    public static n_2 i(Object modifier, float horizontal, float vertical) {
        return n_2.same(modifier);
    }

    /** padding(horizontal, vertical) with defaults */
    public static n_2 j(Object modifier, float horizontal, float vertical, int defaults) {
        return n_2.same(modifier);
    }

    /** padding(start, top, end, bottom) with defaults */
    public static n_2 l(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return n_2.same(modifier);
    }
}
