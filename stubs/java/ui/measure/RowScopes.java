package ui.measure;

/** Stand-in for Compose's RowScope.weight (readable name): layout only, so the empty modifier. */
public final class RowScopes {
    private RowScopes() {
    }

    public static X.n_2 weight() {
        return X.n_2.a;
    }
}
