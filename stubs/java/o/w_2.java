package o;

/** Stand-in for Compose's BorderStroke(width, brush) (obfuscated name). */
public class w_2 {
    public final float width;
    public final Object brush;

    public w_2(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
