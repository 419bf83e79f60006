package x;

/** Stand-in for Compose's RoundedCornerShape (obfuscated name): a plain value, the corner in dp. */
public class d_2 {
    public final float corner;

    public d_2(float corner) {
        this.corner = corner;
    }
}
