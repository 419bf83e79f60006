package H;

/** Stand-in for Material 3's TopAppBarDefaults (obfuscated name): a is the height, a(...) topAppBarColors. */
public final class f3 {
    public static final float a = 64f;

    private f3() {
    }

    /** topAppBarColors(containerColor, composer). */
    public static e3 a(long containerColor, L.p_2 composer) {
        return new e3(containerColor);
    }
}
