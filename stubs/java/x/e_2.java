package x;

/** Stand-in for Compose's RoundedCornerShape(dp) factory (obfuscated name). */
public final class e_2 {
    private e_2() {
    }

    public static d_2 a(float corner) {
        return new d_2(corner);
    }
}
