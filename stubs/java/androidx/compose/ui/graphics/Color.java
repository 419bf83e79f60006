package androidx.compose.ui.graphics;

/** Stand-in for Compose's Color constants: packed colour values, as e0.u_2 has them. */
public final class Color {
    /** Color.Transparent */
    public static final long Transparent = 0L;

    private Color() {
    }
}
