package androidx.compose.foundation;

/** Stand-in for Compose's background modifier (readable name): drawing only. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static X.n_2 background(Object modifier, long color, Object shape) {
        return X.n_2.same(modifier);
    }
}
