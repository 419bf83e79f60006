package H;

/**
 * Stand-in for Material 3's ButtonDefaults (obfuscated name): a is the content padding, a(...) is
 * buttonColors, a plain pair of colours (container, content).
 */
public final class H_2 {
    public static final ui.measure.N_2 a = new ui.measure.N_2(24, 8, 24, 8);

    private H_2() {
    }

    /** buttonColors(containerColor, contentColor, composer, changed). */
    public static long[] a(long containerColor, long contentColor, L.p_2 composer, int changed) {
        return new long[] {containerColor, contentColor};
    }
}
