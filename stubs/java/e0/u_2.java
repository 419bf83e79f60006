package e0;

/**
 * Stand-in for Compose's Color (obfuscated name). Colours travel as packed longs (the ARGB value in
 * the upper 32 bits, as e0.K_2.d makes them); an instance is the boxed form a list of colours holds.
 */
public final class u_2 {
    /** Color.Black */
    public static final long b = K_2.d(0xFF000000L);
    /** Color.Gray */
    public static final long g = K_2.d(0xFF888888L);

    public final long value;

    public u_2(long value) {
        this.value = value;
    }

    /** copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return K_2.d(((long) a << 24) | (argb & 0xFFFFFFL));
    }
}
