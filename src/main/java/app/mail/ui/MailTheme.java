/*
 * Holds the app's font family, text styles and color scheme as static values built once in the
 * static initializer. The provide method hands appColors, typography and the caller's content to
 * H.W0_2.a. Two font families are assembled from resource fonts, and twelve F0.K_2 styles built on
 * them are packed into a g3 typography. appColors combines AppTheme colors, K.b_2 constants and
 * one literal. Calling provide first triggers class initialization, so all three fields are
 * assigned before they are read.
 */
package app.mail.ui;

import ru.renvirel.mail.R;

import H.g3;

public abstract class MailTheme {

    /**
     * Public for reuse elsewhere. The condensed family stays local to the initializer and reaches
     * callers only through the body, caption, overline and hint styles.
     */
    public static final K0.q_2 barlow;

    // ---- Typography ----

    public static final g3 typography;

    /**
     * Opens its group with T(-1670959467). When the caller leaves the mask-6 bits at zero, $dirty
     * gets 4 if h(content) is true and 2 otherwise.
     */
    public static void provide(T.a_2 content, L.p_2 $composer, final int $changed) {
        $composer.T(-1670959467);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.h(content) ? 4 : 2;
        }
        // Skips through L() only when $dirty & 3 equals 2 and x() returns true.
        if (($dirty & 3) == 2 && $composer.x()) {
            $composer.L();
        } else {
            // Content's dirty bits are shifted into mask 7168 and 390 is added. Example: $dirty 4
            // gives (4 << 9) & 7168 = 2048, so 2438 is passed; $dirty 2 gives 1024, so 1414.
            H.W0_2.a(appColors, null, MailTheme.typography, content, $composer, (($dirty << 9) & 7168) | 390);
        }
        // When r() returns a scope, its d field gets a ContentRecompose built from the incoming
        // $changed, not $dirty, with variant 1. When r() returns null, nothing is registered.
        L.s0_2 recomposeScope = $composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new DelegateLambda(content, $changed, 1);
        }
    }

    public static final H.Y_2 appColors;

    static {
        // midnightWeight is the weight used by most styles below.
        K0.y_2 midnightWeight = K0.y_2.g;

        // Font resources of the main family.
        K0.E[] barlowFonts = new K0.E[4];
        barlowFonts[0] = G1.v_2.c(R.font.barlow_regular, K0.y_2.f, 0, 12);
        barlowFonts[1] = G1.v_2.c(R.font.barlow_semibold, midnightWeight, 0, 12);
        barlowFonts[2] = G1.v_2.c(R.font.barlow_bold, K0.y_2.h, 0, 12);
        barlowFonts[3] = G1.v_2.c(R.font.barlow_italic, K0.y_2.f, 1, 8);
        // The four fonts are joined into one family through k2.k_2.p. The condensed family below
        // is built the same way from three fonts.
        barlow = new K0.q_2(k2.k_2.p(barlowFonts));
        K0.E[] barlowCondensedFonts = {
                G1.v_2.c(R.font.serif_regular, K0.y_2.e, 0, 12),
                G1.v_2.c(R.font.serif_bold, K0.y_2.h, 0, 12),
                G1.v_2.c(R.font.serif_italic, K0.y_2.e, 1, 8)
        };
        K0.q_2 barlowCondensed = new K0.q_2(k2.k_2.p(barlowCondensedFonts));

        // Every style that sets a non-zero fifth argument, as here with 0.5, ends with 16777049,
        // while those that leave it 0L end with 16777177. Keep that final int matched when
        // changing the arguments.
        F0.K_2 headlineStyle = new F0.K_2(
                0L,
                y2.a_2.N(38),
                midnightWeight,
                barlow,
                y2.a_2.M(0.5),
                0,
                0L,
                16777049
        );

        F0.K_2 titleStyle = new F0.K_2(
                0L,
                y2.a_2.N(30),
                midnightWeight,
                barlow,
                0L,
                0,
                0L,
                16777177
        );

        F0.K_2 subtitleStyle = new F0.K_2(
                0L,
                y2.a_2.N(26),
                midnightWeight,
                barlow,
                0L,
                0,
                0L,
                16777177
        );

        F0.K_2 displayStyle = new F0.K_2(
                0L,
                y2.a_2.N(24),
                midnightWeight,
                barlow,
                y2.a_2.M(0.3),
                0,
                0L,
                16777049
        );

        // Uses the condensed family with weight K0.y_2.h. Like the hint style, its fractional size
        // goes through M instead of N.
        F0.K_2 bodyStyle = new F0.K_2(
                0L,
                y2.a_2.M(15.5),
                K0.y_2.h,
                barlowCondensed,
                0L,
                0,
                0L,
                16777177
        );

        F0.K_2 labelStyle = new F0.K_2(
                0L,
                y2.a_2.N(18),
                midnightWeight,
                barlow,
                0L,
                0,
                0L,
                16777177
        );

        // Caption, overline and hint pass a null weight and set the seventh argument (24, 20 and
        // 17). All three end with 16646109.
        F0.K_2 captionStyle = new F0.K_2(
                0L,
                y2.a_2.N(16),
                null,
                barlowCondensed,
                0L,
                0,
                y2.a_2.N(24),
                16646109
        );
        F0.K_2 overlineStyle = new F0.K_2(
                0L,
                y2.a_2.N(14),
                null,
                barlowCondensed,
                0L,
                0,
                y2.a_2.N(20),
                16646109
        );

        F0.K_2 hintStyle = new F0.K_2(
                0L,
                y2.a_2.M(12.5),
                null,
                barlowCondensed,
                0L,
                0,
                y2.a_2.N(17),
                16646109
        );

        F0.K_2 buttonStyle = new F0.K_2(
                0L,
                y2.a_2.N(16),
                K0.y_2.h,
                barlow,
                y2.a_2.M(1.4),
                0,
                0L,
                16777049
        );

        F0.K_2 menuStyle = new F0.K_2(
                0L,
                y2.a_2.N(14),
                midnightWeight,
                barlow,
                y2.a_2.M(0.8),
                0,
                0L,
                16777049
        );

        F0.K_2 smallStyle = new F0.K_2(0L,
                y2.a_2.N(12),
                midnightWeight,
                barlow,
                y2.a_2.M(2.6),
                0,
                0L,
                16777049
        );
        // Arguments are taken by position, so reordering them changes which style each g3 field
        // holds, including the e, o, k and l styles read elsewhere.
        typography = new g3(
                headlineStyle,
                titleStyle,
                subtitleStyle,
                displayStyle,
                bodyStyle,
                labelStyle,
                captionStyle,
                overlineStyle,
                hintStyle,
                buttonStyle,
                menuStyle,
                smallStyle,
                11
        );

        L.X0_2 colorSchemeLocal = H.a0_2.a;
        // Arguments are taken by position. AppTheme.secondary fills three adjacent slots and
        // AppTheme.background four. e0.K_2.d(0xFFE3A097L) is the only color taken from neither
        // AppTheme nor K.b_2.
        appColors = new H.Y_2(
                AppTheme.primary,
                AppTheme.background,
                AppTheme.surface,
                AppTheme.secondary,
                AppTheme.secondary,
                AppTheme.secondary,
                AppTheme.background,
                K.b_2.g,
                K.b_2.c,
                K.b_2.k,
                K.b_2.d,
                K.b_2.l,
                K.b_2.e,
                AppTheme.background,
                AppTheme.onSurface,
                AppTheme.background,
                AppTheme.onSurface,
                AppTheme.surfaceVariant,
                AppTheme.onSurfaceVariant,
                AppTheme.primary,
                AppTheme.surface,
                AppTheme.onSurface,
                e0.K_2.d(0xFFE3A097L),
                K.b_2.a,
                AppTheme.errorContainer,
                K.b_2.b,
                AppTheme.outline,
                AppTheme.outline,
                K.b_2.f,
                K.b_2.h,
                K.b_2.j,
                AppTheme.surfaceVariant,
                AppTheme.surface,
                AppTheme.surface,
                AppTheme.surfaceVariant,
                K.b_2.i
        );
    }
}
