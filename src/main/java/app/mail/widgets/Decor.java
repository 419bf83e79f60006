/*
 * Draws the sign-in screen's logo mark: a circle path is built once into the static logo field and
 * drawn in the accent colour on every call. After drawing, when composer.r() returns a scope, a
 * PasswordFieldLambda holding the same modifier, changed and defaults is stored on it.
 */
package app.mail.widgets;

import app.mail.ui.PasswordFieldLambda;

/** Decorations of the screens: the logo mark over the sign-in form. */
public final class Decor {
    /**
     * Null until the first Logo call builds it; every later call reuses this one shared instance.
     */
    private static k0.f_2 logo;

    private Decor() {
    }

    /** The logo mark: one solid circle, 96 x 96, in the accent colour. */
    public static final void Logo(X.q_2 modifier, L.p_2 composer, int changed, int defaults) {
        composer = composer.T(-1273104412);
        // Bit 0 of defaults means the caller left modifier out. LoginScreen does this with null
        // and defaults 1, so X.n_2.a is used in its place.
        X.q_2 logoModifier = (defaults & 1) != 0 ? X.n_2.a : modifier;
        if (logo == null) {
            k0.e_2 builder = new k0.e_2("Logo", 96.0F, 96.0F, 96.0F, 96.0F, 0L, 0, false, 96);
            L.V0_2 path = new L.V0_2(1);
            path.h(48.0F, 0.0F);
            // Read as offsets from the top point (48, 0), the four segments are quarter turns of
            // radius 48 around (48, 48) that sum back to the start. 26.51 is 48 × 0.5523, the
            // usual cubic factor for a circle.
            path.c(26.51F, 0.0F, 48.0F, 21.49F, 48.0F, 48.0F);
            path.c(0.0F, 26.51F, -21.49F, 48.0F, -48.0F, 48.0F);
            path.c(-26.51F, 0.0F, -48.0F, -21.49F, -48.0F, -48.0F);
            path.c(0.0F, -26.51F, 21.49F, -48.0F, 48.0F, -48.0F);
            path.a();
            k0.e_2.a(builder, path.a, new e0.S_2(app.mail.ui.ThemeColors.accent));
            logo = builder.b();
        }
        H.U0_2.a(logo, null, logoModifier, app.mail.ui.ThemeColors.accent, composer, 48, 0);
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PasswordFieldLambda(logoModifier, changed, defaults);
        }
    }
}
