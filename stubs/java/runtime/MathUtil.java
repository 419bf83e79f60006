package runtime;

/** Stand-in for Compose's Updater.set under a made-up name: applies a node setter, as L.d_2.Q. */
public final class MathUtil {
    private MathUtil() {
    }

    public static void update(L.p_2 composer, Object value, Object setter) {
        L.d_2.Q(composer, value, setter);
    }
}
