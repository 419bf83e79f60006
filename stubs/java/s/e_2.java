package s;

/** Stand-in for Compose's Spacer and a window-insets modifier (obfuscated name): layout only. */
public final class e_2 {
    private e_2() {
    }

    /** Spacer: takes space only, so it adds nothing to the screen tree. */
    public static void a(Object composer, Object modifier) {
    }

    /** A padding-like modifier: returns the modifier unchanged. */
    public static X.n_2 e(Object modifier) {
        return X.n_2.same(modifier);
    }
}
