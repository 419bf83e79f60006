package material;

import textstyle.TextStyle;

/**
 * Stand-in for Material 3's Typography under a made-up name, with readable names for the styles
 * that files read; H.g3 (the obfuscated name) is its subclass and fills these from its own slots.
 */
public class AppTypography {
    public final TextStyle title;
    public final TextStyle titleStyle;
    public final TextStyle body;
    public final TextStyle bodyStyle;
    public final TextStyle listItem;
    public final TextStyle captionStyle;
    public final TextStyle labelStyle;
    public final TextStyle valueStyle;
    public final TextStyle buttonStyle;

    protected AppTypography(TextStyle headlineSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall,
            TextStyle labelLarge, TextStyle labelSmall) {
        title = headlineSmall;
        titleStyle = labelSmall;
        body = bodyMedium;
        bodyStyle = bodyLarge;
        listItem = bodyMedium;
        captionStyle = bodyMedium;
        labelStyle = bodySmall;
        valueStyle = bodyLarge;
        buttonStyle = labelLarge;
    }
}
