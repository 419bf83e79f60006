package graphics;

/** Stand-in for Compose's Color constants (readable name): packed colour values. */
public final class Colors {
    /** Color.Black as Compose packs it (ARGB in the high 32 bits). */
    public static final long BLACK = 0xFF000000L << 32;

    private Colors() {
    }
}
