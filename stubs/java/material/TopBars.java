package material;

/** Stand-in for Material 3's TopAppBar under a made-up name: as H.A_2.b. */
public final class TopBars {
    private TopBars() {
    }

    /** topBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed,
     *  defaults). */
    public static void topBar(Object title, Object modifier, Object navigationIcon, Object actions,
            float expandedHeight, Object windowInsets, H.e3 colors, L.p_2 composer, int changed, int defaults) {
        H.A_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed,
                defaults);
    }
}
