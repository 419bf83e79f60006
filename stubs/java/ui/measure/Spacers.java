package ui.measure;

/** Stand-in for Compose's Spacer and windowInsetsPadding (readable name): layout only. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object composer, Object modifier) {
    }

    public static X.n_2 insetsPadding(Object modifier) {
        return X.n_2.same(modifier);
    }
}
