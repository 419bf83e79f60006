package util;

/** Stand-in for Compose's verticalScroll and rememberScrollState (readable names): scrolling is not modelled. */
public final class NavGraphBuilderKt {
    private NavGraphBuilderKt() {
    }

    public static X.n_2 verticalScroll(Object modifier, Object state) {
        return X.n_2.same(modifier);
    }

    public static Object rememberScrollState(Object composer) {
        return new Object();
    }
}
