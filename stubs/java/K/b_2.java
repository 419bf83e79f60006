package K;

/** Stand-in for Material 3's dark colour tokens (obfuscated name): the colours the app takes from it. */
public final class b_2 {
    /** OnError */
    public static final long a = e0.K_2.d(0xFF601410L);
    /** OnErrorContainer */
    public static final long b = e0.K_2.d(0xFFF9DEDCL);
    /** OnSecondaryContainer */
    public static final long c = e0.K_2.d(0xFFE8DEF8L);
    /** OnTertiary */
    public static final long d = e0.K_2.d(0xFF492532L);
    /** OnTertiaryContainer */
    public static final long e = e0.K_2.d(0xFFFFD8E4L);
    /** Scrim */
    public static final long f = e0.K_2.d(0xFF000000L);
    /** SecondaryContainer */
    public static final long g = e0.K_2.d(0xFF4A4458L);
    /** SurfaceBright */
    public static final long h = e0.K_2.d(0xFF3B383EL);
    /** SurfaceDim */
    public static final long i = e0.K_2.d(0xFF141218L);
    /** SurfaceContainer */
    public static final long j = e0.K_2.d(0xFF211F26L);
    /** Tertiary */
    public static final long k = e0.K_2.d(0xFFEFB8C8L);
    /** TertiaryContainer */
    public static final long l = e0.K_2.d(0xFF633B48L);

    private b_2() {
    }
}
