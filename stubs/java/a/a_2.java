package a;

/** Stand-in for Material icons' holder (obfuscated name): getters that build an icon once, and cached fields. */
public final class a_2 {
    private static k0.f_2 close;
    private static k0.f_2 star;
    /** Cached Icons.Outlined.DriveFileMove, built by the caller on first use. */
    public static k0.f_2 c;
    /** Cached Icons.Outlined.Newspaper, built by the caller on first use. */
    public static k0.f_2 e;

    private a_2() {
    }

    /** Icons.Filled.Close */
    public static k0.f_2 C() {
        if (close == null) close = new k0.f_2("Filled.Close");
        return close;
    }

    /** Icons.Filled.Star */
    public static k0.f_2 E() {
        if (star == null) star = new k0.f_2("Filled.Star");
        return star;
    }
}
