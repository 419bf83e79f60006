package G1;

/** Stand-in for a holder of Material icons and the resource-font factory (obfuscated name). */
public final class v_2 {
    private static k0.f_2 archive;
    /** Cached Icons.Outlined.Devices, built by the caller on first use. */
    public static k0.f_2 d_3;
    /** Cached Icons.Outlined.Menu, built by the caller on first use. */
    public static k0.f_2 f;
    /** Cached Icons.Outlined.Share, built by the caller on first use. */
    public static k0.f_2 g;

    private v_2() {
    }

    /** Icons.Outlined.Archive */
    public static k0.f_2 C() {
        if (archive == null) archive = new k0.f_2("Outlined.Archive");
        return archive;
    }

    /** Font(resId, weight, style): a resource font that keeps its resource id; the mask marks defaults. */
    public static K0.E c(int resId, K0.y_2 weight, int style, int mask) {
        return new K0.E(resId, weight, style);
    }
}
