package material;

/** Stand-in for Material 3's Text under a made-up name (text and Text): as H.Y2.b. */
public final class TextComponents {
    private TextComponents() {
    }

    /** Text, with H.Y2.b's parameters. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, L.p_2 composer, int changed, int changed1, int defaults) {
        H.Y2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /** The same as text. */
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, L.p_2 composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
