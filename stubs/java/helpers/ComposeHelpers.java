package helpers;

/** Stand-in for Compose's Updater.set of the composite key hash (made-up name): as m.a_2.y. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyKeyHash(int hash, L.p_2 composer, int value, Object setter) {
        w0.i_2.apply(composer, value, setter);
    }
}
