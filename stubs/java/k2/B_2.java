package k2;

/**
 * Stand-in for Compose's scroll helpers (obfuscated name): n rememberScrollState, q verticalScroll.
 * Scrolling is layout: the modifier passes unchanged.
 */
public final class B_2 {
    /** The scroll state value: nothing scrolls in the stand-in renderer. */
    private static final Object SCROLL_STATE = new Object();

    private B_2() {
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
