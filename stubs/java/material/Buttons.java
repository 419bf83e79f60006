package material;

/** Stand-in for Material 3's IconButton under a made-up name (textButton): as H.N1_2.f. */
public final class Buttons {
    private Buttons() {
    }

    /** textButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults). */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, L.p_2 composer, int changed, int defaults) {
        H.N1_2.f(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
