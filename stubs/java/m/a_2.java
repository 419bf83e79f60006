package m;

/** Stand-in for Compose's Updater.set of the composite key hash (obfuscated name). */
public final class a_2 {
    private a_2() {
    }

    public static void y(int hash, L.p_2 composer, int value, Object setter) {
        w0.i_2.apply(composer, value, setter);
    }
}
