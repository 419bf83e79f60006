/*
 * Builds two font families, a typography set and a color scheme when the class loads. Theme passes
 * colorScheme, typography and the given content to H.W0_2.a. fontFamilies is filled first because
 * most text styles reuse it as their sans family.
 */
package app.mail.ui;

import ru.renvirel.mail.R;

import H.g3;

public abstract class AppTheme extends ThemeColors {
    public static final K0.q_2 fontFamilies;
    public static final H.Y_2 colorScheme;
    public static final g3 typography;

    static {
        // Three upright sans weights plus one italic. Italic entries pass 1 and 8 where upright
        // ones pass 0 and 12, and the serif list below follows the same pattern.
        K0.E[] sansFonts = {o0.c_2.e(R.font.barlow_regular, K0.y_2.f, 0, 12), o0.c_2.e(R.font.barlow_semibold, K0.y_2.g, 0, 12), o0.c_2.e(R.font.barlow_bold, K0.y_2.h, 0, 12), o0.c_2.e(R.font.barlow_italic, K0.y_2.f, 1, 8)};
        fontFamilies = new K0.q_2(k2.l_2.o(sansFonts));
        K0.E[] serifFonts = {o0.c_2.e(R.font.serif_regular, K0.y_2.e, 0, 12), o0.c_2.e(R.font.serif_bold, K0.y_2.h, 0, 12), o0.c_2.e(R.font.serif_italic, K0.y_2.e, 1, 8)};
        K0.q_2 serifFamily = new K0.q_2(k2.l_2.o(serifFonts));
        K0.y_2 headingWeight = K0.y_2.g;
        K0.q_2 sansFamily = fontFamilies;
        // The last argument tracks which optional values are set: styles with letter spacing use
        // 16777049, those with a line height use 16646109, and the rest use 16777177.
        F0.K_2 display = new F0.K_2(0L, O1.f_2.l0(38), headingWeight, sansFamily, O1.f_2.k0(0.5d), 0, 0L, 16777049);
        F0.K_2 titleMedium = new F0.K_2(0L, O1.f_2.l0(30), headingWeight, sansFamily, 0L, 0, 0L, 16777177);
        F0.K_2 headline = new F0.K_2(0L, O1.f_2.l0(26), headingWeight, sansFamily, 0L, 0, 0L, 16777177);
        F0.K_2 headlineMedium = new F0.K_2(0L, O1.f_2.l0(24), headingWeight, sansFamily, O1.f_2.k0(0.3d), 0, 0L, 16777049);
        F0.K_2 labelLarge = new F0.K_2(0L, O1.f_2.k0(15.5d), K0.y_2.h, serifFamily, 0L, 0, 0L, 16777177);
        K0.y_2 titleWeight = K0.y_2.g;
        F0.K_2 titleSmall = new F0.K_2(0L, O1.f_2.l0(18), titleWeight, sansFamily, 0L, 0, 0L, 16777177);
        // The serif body styles leave weight null and set a line height: 24 for size 16, 20 for
        // 14, and 17 for 12.5.
        F0.K_2 body = new F0.K_2(0L, O1.f_2.l0(16), null, serifFamily, 0L, 0, O1.f_2.l0(24), 16646109);
        F0.K_2 bodyMedium = new F0.K_2(0L, O1.f_2.l0(14), null, serifFamily, 0L, 0, O1.f_2.l0(20), 16646109);
        F0.K_2 labelMedium = new F0.K_2(0L, O1.f_2.k0(12.5d), null, serifFamily, 0L, 0, O1.f_2.l0(17), 16646109);
        F0.K_2 titleLarge = new F0.K_2(0L, O1.f_2.l0(16), K0.y_2.h, sansFamily, O1.f_2.k0(1.4d), 0, 0L, 16777049);
        F0.K_2 labelLarge2 = new F0.K_2(0L, O1.f_2.l0(14), K0.y_2.g, sansFamily, O1.f_2.k0(0.8d), 0, 0L, 16777049);
        F0.K_2 labelSmall = new F0.K_2(0L, O1.f_2.l0(12), titleWeight, sansFamily, O1.f_2.k0(2.6d), 0, 0L, 16777049);
        typography = new g3(display, titleMedium, headline, headlineMedium, labelLarge, titleSmall, body, bodyMedium, labelMedium, titleLarge, labelLarge2, labelSmall, 11);
        long primary = AppColors.primary;
        long background = AppColors.background;
        long primaryContainer = AppColors.primaryContainer;
        long secondary = AppColors.secondary;
        long onBackground = AppColors.onBackground;
        long surfaceVariant = AppColors.surfaceVariant;
        long onSurfaceVariant = AppColors.onSurfaceVariant;
        long outline = AppColors.outline;
        // error is the only color built from a literal here; the others come from AppColors or
        // K.b_2.
        long error = e0.K_2.d(4293107863L);
        long errorContainer = AppColors.errorContainer;
        L.X0_2 localColorScheme = H.a0_2.a;
        long secondaryContainer = K.b_2.g;
        long onSecondaryContainer = K.b_2.c;
        long tertiary = K.b_2.k;
        long onTertiary = K.b_2.d;
        long tertiaryContainer = K.b_2.l;
        long onTertiaryContainer = K.b_2.e;
        long onError = K.b_2.a;
        long onErrorContainer = K.b_2.b;
        long scrim = K.b_2.f;
        long surfaceBright = K.b_2.h;
        long surfaceDim = K.b_2.i;
        long surfaceContainer = K.b_2.j;
        // Arguments are positional and many repeat; for example, secondary fills three slots in a
        // row. Reordering them swaps colors between roles.
        colorScheme = new H.Y_2(primary, background, primaryContainer, secondary, secondary, secondary, background, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, onSurfaceVariant, primary, primaryContainer, onBackground, error, onError, errorContainer, onErrorContainer, outline, outline, scrim, surfaceBright, surfaceContainer, surfaceVariant, primaryContainer, primaryContainer, surfaceVariant, surfaceDim);
    }

    public static final void Theme(T.a_2 content, L.p_2 composer, int i) {
        int changed;
        composer.T(-1670959467);
        // If bits 1-2 of i are clear, 4 is added when h(content) reports a change and 2 otherwise.
        // For example, i 0 with unchanged content gives 2, which takes the L() path when x() is
        // true.
        if ((i & 6) == 0) {
            changed = i | (composer.h(content) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((changed & 3) != 2 || !composer.x()) {
            // Bits 1-3 of changed are moved to bits 10-12 and combined with 390; for example, 4
            // becomes 2048.
            H.W0_2.a(colorScheme, null, typography, content, composer, (changed << 9 & 7168) | 390);
        } else {
            composer.L();
        }
        // When r() returns a scope, its d field gets a DelegateLambda holding content and the
        // original i, not changed.
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DelegateLambda(content, i, 1);
        }
    }
}
