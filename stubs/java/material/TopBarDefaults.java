package material;

/** Stand-in for Material 3's TopAppBarDefaults under a made-up name: expandedHeight, colors(). */
public final class TopBarDefaults {
    public static final float expandedHeight = H.f3.a;

    private TopBarDefaults() {
    }

    /** topAppBarColors(containerColor, composer). */
    public static TopBarColors colors(long containerColor, L.p_2 composer) {
        return new TopBarColors(containerColor);
    }
}
