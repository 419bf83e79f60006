/*
 * Static colour constants fixed once in the class initializer. Twelve base colours come from long
 * literals through e0.K_2.d, and a four-stop gradient brush is assembled from further literals.
 * The long set of role names the screens read is then aliased onto those base values. Every field
 * is final and assigned only in the static block, so values never change after class load.
 * Repointing a role means editing its alias line.
 */
package app.mail.ui;

import java.util.List;

// Палитра: тёмно-зелёные фоны, золотые акценты, кремовый текст и красные тона
public abstract class ThemeColors {
    public static final long darkGreen;
    public static final long surfaceGreen;
    public static final long midGreen;
    public static final long outlineGreen;
    public static final long gold;
    public static final long lightGold;
    public static final long dimGold;
    public static final long cream;
    public static final long mutedCream;
    public static final long ivory;
    public static final long darkRed;
    public static final long red;
    public static final e0.D goldBrush;
    /** The colour names the screens read, each one of the palette's colours (set below). */
    public static final long background, backgroundCanvas, BAR, backgroundColor, bodyBackground, surface, card, backgroundWhite, surfaceVariant, surfaceGray, primaryContainer, menuBackground, secondary, divider, border, outline, outlineGray, brandPrimary, accent, accentColor, primary, actionIconColor, iconTint, warningOrange, warning, headerTitle, textMuted, muted, faintText, iconMuted, disabledGray, textPrimary, onBackground, onSurface, heading, title, contentColor, textSecondary, secondaryText, footerText, subtitle, label, onSurfaceVariant, dividerGray, accentText, error, errorRed, errorContainer;

    static {
        // backgroundColors is allocated here but filled only after midGreen and darkGreen are
        // assigned below.
        e0.u_2[] backgroundColors = new e0.u_2[2];
        darkGreen = e0.K_2.d(4278919705L);
        surfaceGreen = e0.K_2.d(4279250975L);
        midGreen = e0.K_2.d(4279648562L);
        outlineGreen = e0.K_2.d(4281029698L);
        gold = e0.K_2.d(4291404892L);
        lightGold = e0.K_2.d(4293512582L);
        dimGold = e0.K_2.d(4287394882L);
        cream = e0.K_2.d(4294175709L);
        mutedCream = e0.K_2.d(4291346350L);
        ivory = e0.K_2.d(4294703087L);
        e0.K_2.d(4280163094L);
        darkRed = e0.K_2.d(4287506986L);
        red = e0.K_2.d(4289870390L);
        e0.u_2[] goldColors = new e0.u_2[4];
        long goldStop0 = e0.K_2.d(4294172582L);
        goldColors[0] = new e0.u_2(goldStop0);
        long goldStop1 = e0.K_2.d(4292128610L);
        goldColors[1] = new e0.u_2(goldStop1);
        long goldStop2 = e0.K_2.d(4289759806L);
        goldColors[2] = new e0.u_2(goldStop2);
        // The last gold stop uses the same literal as lightGold, so the gradient ends on that
        // colour.
        long goldStop3 = e0.K_2.d(4293512582L);
        goldColors[3] = new e0.u_2(goldStop3);
        List goldList = k2.p_2.t(goldColors);
        // Золотой градиент на всю область
        goldBrush = new e0.D(goldList, null, 0L, 9187343241974906880L, 0);
        // These reads must follow the midGreen and darkGreen assignments; Java rejects reading a
        // blank final field before it is definitely assigned.
        backgroundColors[0] = new e0.u_2(midGreen);
        backgroundColors[1] = new e0.u_2(darkGreen);
        A1.h_2.i(k2.p_2.t(backgroundColors));
        e0.u_2[] overlayColors = new e0.u_2[2];
        long overlayTop = e0.K_2.d(4027658276L);
        overlayColors[0] = new e0.u_2(overlayTop);
        long overlayBottom = e0.K_2.d(4194967319L);
        overlayColors[1] = new e0.u_2(overlayBottom);
        A1.h_2.i(k2.p_2.t(overlayColors));
        // The screens' colour names, mapped once onto the palette.
        background = backgroundCanvas = BAR = backgroundColor = bodyBackground = darkGreen;
        surface = card = backgroundWhite = surfaceGreen;
        surfaceVariant = surfaceGray = primaryContainer = menuBackground = secondary = midGreen;
        divider = border = outline = outlineGray = outlineGreen;
        brandPrimary = accent = accentColor = primary = actionIconColor = iconTint = gold;
        // warningOrange and warning map to lightGold, not to either red.
        warningOrange = warning = headerTitle = lightGold;
        textMuted = muted = faintText = iconMuted = disabledGray = dimGold;
        textPrimary = onBackground = onSurface = heading = title = contentColor = cream;
        textSecondary = secondaryText = footerText = subtitle = label = onSurfaceVariant = dividerGray = mutedCream;
        accentText = ivory;
        // error and errorRed share red, while errorContainer uses darkRed.
        error = errorRed = red;
        errorContainer = darkRed;
    }
}
