package util;

/** Stand-in for Compose's Updater.set of the composite key hash (readable name): as m.a_2.y. */
public final class Groups {
    private Groups() {
    }

    public static void applyHash(int hash, L.p_2 composer, int value, Object setter) {
        w0.i_2.apply(composer, value, setter);
    }
}
