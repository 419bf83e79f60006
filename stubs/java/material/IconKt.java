package material;

/** Stand-in for Material 3's Icon under a made-up name (icon and Icon): as H.U0_2.a. */
public final class IconKt {
    private IconKt() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults). */
    public static void icon(k0.f_2 icon, String contentDescription, Object modifier, long tint, L.p_2 composer,
            int changed, int defaults) {
        H.U0_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The same as icon. */
    public static void Icon(k0.f_2 icon, String contentDescription, Object modifier, long tint, L.p_2 composer,
            int changed, int defaults) {
        H.U0_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
