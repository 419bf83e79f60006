package H;

/** Stand-in for Material 3's CircularProgressIndicator (obfuscated name): adds a "progress" node. */
public final class L1_2 {
    private L1_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults). */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            L.p_2 composer, int changed, int defaults) {
        composer.add("progress").mod(modifier);
    }
}
