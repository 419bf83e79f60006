package textstyle;

/**
 * Stand-in for Compose's TextStyle (readable name): a plain value holding the style's values.
 * F0.K_2 is its obfuscated name, a subclass, so styles pass between both names.
 */
public class TextStyle {
    public final long color;
    public final long fontSize;
    public final K0.y_2 fontWeight;
    public final K0.u_2 fontStyle;
    public final K0.q_2 fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, K0.y_2 fontWeight, K0.u_2 fontStyle, K0.q_2 fontFamily,
            long letterSpacing, int textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }
}
