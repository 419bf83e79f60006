package material;

/** Stand-in for Material 3's CircularProgressIndicator under a made-up name: as H.L1_2.a. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults). */
    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            L.p_2 composer, int changed, int defaults) {
        H.L1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
