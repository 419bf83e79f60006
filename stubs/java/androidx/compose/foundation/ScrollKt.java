package androidx.compose.foundation;

/** Stand-in for Compose's verticalScroll and rememberScrollState: scrolling is not modelled. */
public final class ScrollKt {
    private ScrollKt() {
    }

    public static X.n_2 verticalScroll(Object modifier, Object state) {
        return X.n_2.same(modifier);
    }

    public static Object rememberScrollState(Object composer) {
        return new Object();
    }
}
