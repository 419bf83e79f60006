package H;

/**
 * Stand-in for Material 3's ColorSchemeKt (obfuscated name): a is LocalColorScheme, c(scheme, token)
 * the colour of a colour token, a(scheme, color) contentColorFor.
 */
public final class a0_2 {
    public static final L.X0_2 a = new L.X0_2(() -> new Y_2(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));

    private a0_2() {
    }

    /** fromToken: colours are only carried, so any role colour of the scheme will do. */
    public static long c(Y_2 scheme, int token) {
        return scheme.colors[Math.floorMod(token, scheme.colors.length)];
    }

    /** contentColorFor: colours are only carried, so the scheme colour after the given one (its "on"
     *  colour for the main roles), or 0 (unspecified). */
    public static long a(Y_2 scheme, long color) {
        for (int i = 0; i + 1 < scheme.colors.length; i++) {
            if (scheme.colors[i] == color) return scheme.colors[i + 1];
        }
        return 0L;
    }
}
