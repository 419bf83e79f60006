package nodes;

/** Stand-in for Compose's Updater.set of the composite key hash (readable name): as m.a_2.y. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void applyKeyHash(int hash, L.p_2 composer, int value, Object setter) {
        w0.i_2.apply(composer, value, setter);
    }
}
