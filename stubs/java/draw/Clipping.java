package draw;

/** Stand-in for Compose's clip modifier (readable name): drawing only, the modifier passes unchanged. */
public final class Clipping {
    private Clipping() {
    }

    public static X.n_2 clip(Object modifier, Object shape) {
        return X.n_2.same(modifier);
    }
}
