package shapes;

/** Stand-in for Compose's RoundedCornerShape(dp) factory (readable name): as x.e_2.a. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static x.d_2 rounded(float corner) {
        return x.e_2.a(corner);
    }
}
