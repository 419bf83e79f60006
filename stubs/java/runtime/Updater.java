package runtime;

/** Stand-in for Compose's Updater (a made-up name): set applies a node setter, as L.d_2.Q. */
public final class Updater {
    private Updater() {
    }

    public static void set(L.p_2 composer, Object value, Object setter) {
        L.d_2.Q(composer, value, setter);
    }
}
