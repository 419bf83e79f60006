package j2;

/** Stand-in for Compose's border modifier (obfuscated name): i(modifier, width, color, shape); drawing only. */
public final class e_2 {
    private e_2() {
    }

    public static X.n_2 i(Object modifier, float width, long color, Object shape) {
        return X.n_2.same(modifier);
    }
}
