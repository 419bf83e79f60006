package H;

import host.Node;

/** Stand-in for Material 3's Text composable (obfuscated name): adds a text node. */
public final class Y2 {
    private Y2() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     *  textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
     *  changed1, defaults): only the text and the modifier's click or description are kept. */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            L.p_2 composer, int changed, int changed1, int defaults) {
        Node n = composer.add("text");
        n.text = text;
        n.mod(modifier);
    }
}
