package K0;

/** Stand-in for Compose's Font (a resource font, obfuscated name): keeps the font resource id, weight and style. */
public class E {
    public final int resId;
    public final y_2 weight;
    public final int style;

    public E(int resId, y_2 weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }
}
