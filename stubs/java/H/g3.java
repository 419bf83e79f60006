package H;

import F0.K_2;

/**
 * Stand-in for Material 3's Typography (obfuscated name): fifteen text styles, a displayLarge,
 * b displayMedium, c displaySmall, d headlineLarge, e headlineMedium, f headlineSmall, g titleLarge,
 * h titleMedium, i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, m labelLarge, n labelMedium,
 * o labelSmall. material.AppTypography is its readable-named superclass.
 */
public class g3 extends material.AppTypography {
    public final K_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    /** The default typography: plain styles. */
    public static final g3 DEFAULT = new g3(plain(), plain(), plain(), plain(), plain(), plain(), plain(), plain(),
            plain(), plain(), plain(), plain(), 0);

    private static K_2 plain() {
        return new K_2(0L, 0L, null, null, null, 0L, 0, 0L);
    }

    /**
     * Typography(displaySmall, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge,
     * bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, defaults): the defaults mask (11) leaves
     * displayLarge, displayMedium and headlineLarge out, which get plain styles.
     */
    public g3(K_2 displaySmall, K_2 headlineMedium, K_2 headlineSmall, K_2 titleLarge, K_2 titleMedium,
            K_2 titleSmall, K_2 bodyLarge, K_2 bodyMedium, K_2 bodySmall, K_2 labelLarge, K_2 labelMedium,
            K_2 labelSmall, int defaults) {
        super(headlineSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelSmall);
        a = plain();
        b = plain();
        c = displaySmall;
        d = plain();
        e = headlineMedium;
        f = headlineSmall;
        g = titleLarge;
        h = titleMedium;
        i = titleSmall;
        j = bodyLarge;
        k = bodyMedium;
        l = bodySmall;
        m = labelLarge;
        n = labelMedium;
        o = labelSmall;
    }
}
