package F0;

/**
 * Stand-in for Compose's TextStyle (obfuscated name): a plain value object. The constructor takes
 * the values the app sets (the mask only marks defaults, which the callers pass as 0/null);
 * b(...) is copy and a(style, color) is the style with another colour.
 */
public class K_2 extends textstyle.TextStyle {
    public K_2(long color, long fontSize, K0.y_2 fontWeight, K0.u_2 fontStyle, K0.q_2 fontFamily,
            long letterSpacing, int textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight);
    }

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, defaults mask). */
    public K_2(long color, long fontSize, K0.y_2 fontWeight, K0.q_2 fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        this(color, fontSize, fontWeight, null, fontFamily, letterSpacing, textAlign, lineHeight);
    }

    /** copy: a set bit i of mask keeps the style's own value for argument i (color, fontSize, fontWeight, fontStyle). */
    public static K_2 b(K_2 style, long color, long fontSize, K0.y_2 fontWeight, K0.u_2 fontStyle, Object a5,
            long a6, long a7, Object a8, Object a9, int mask) {
        return new K_2((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 8) != 0 ? style.fontStyle : fontStyle,
                style.fontFamily, style.letterSpacing, style.textAlign, style.lineHeight);
    }

    /** The style with the given colour. */
    public static K_2 a(K_2 style, long color) {
        return new K_2(color, style.fontSize, style.fontWeight, style.fontStyle, style.fontFamily,
                style.letterSpacing, style.textAlign, style.lineHeight);
    }
}
