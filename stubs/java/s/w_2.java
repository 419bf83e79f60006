package s;

/**
 * Stand-in for Compose's ColumnScopeInstance (obfuscated name), and the one scope object that
 * every layout content lambda gets: it is a RowScope, ColumnScope, BoxScope and LazyItemScope.
 */
public final class w_2 implements ui.measure.RowScope, ui.measure.ColumnScope,
        androidx.compose.foundation.layout.b_2, t.c_2 {
    public static final w_2 a = new w_2();

    private w_2() {
    }

    /** ColumnScope.weight(fill) on the empty modifier: layout only, so the empty modifier. */
    public X.n_2 a(boolean fill) {
        return X.n_2.a;
    }
}
