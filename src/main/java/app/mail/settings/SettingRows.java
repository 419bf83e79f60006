/*
 * Draws a settings row whose text and switch share one effect: both call onCheckedChange with the
 * opposite state. SwitchRow folds its four parameters into a dirty mask and may skip its body.
 * Otherwise it keeps a Toggle in a composer slot, lays out a row holding a text column and the
 * switch, and gives composer.r()'s scope a ClickableLambda to run it again.
 */
package app.mail.settings;

import H.Y2;
import H.g3;
import H.h3;
import app.mail.ui.ClickableLambda;
import app.mail.ui.ThemeColors;
import kotlin.jvm.functions.Function1;

/** The settings screen's rows, in the files' compiled form. */
public final class SettingRows {
    private SettingRows() {
    }

    /**
     * A switch with its title and a line under it. The whole row toggles: a click on it, as on the
     * switch, calls onCheckedChange with the other state.
     */
    public static final void SwitchRow(String title, String subtitle, boolean checked, Function1 onCheckedChange, L.p_2 composer, int changed) {
        composer = composer.T(-1520371284);
        int dirty = changed;
        // Each parameter gets two bits, the higher when its composer check is true: title 4 or 2,
        // subtitle 32 or 16, checked 256 or 128, onCheckedChange 2048 or 1024; bits the caller
        // already set are kept.
        if ((changed & 6) == 0) {
            dirty |= composer.f(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCheckedChange) ? 2048 : 1024;
        }
        // 0x493 is 1024|128|16|2|1 and 0x492 is 1024|128|16|2, so the body is skipped only when
        // bit 1 is clear, all four checks gave their low bit and composer.x() is true.
        if ((dirty & 0x493) == 0x492 && composer.x()) {
            composer.L();
        } else {
            X.n_2 companion = X.n_2.a;
            composer.R(-1520365830);
            // Toggle captures checked when built, so it must be rebuilt when checked changes; a
            // Toggle kept from checked true would send false again after the row had already
            // turned off.
            boolean toggleChanged = composer.g(checked) | composer.h(onCheckedChange);
            Object toggleValue = composer.G();
            if (toggleChanged || toggleValue == L.l_2.a) {
                toggleValue = new Toggle(onCheckedChange, checked);
                composer.b0(toggleValue);
            }
            v2.a_2 onToggle = (v2.a_2) toggleValue;
            composer.p(false);
            X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), false, null, onToggle, 7), 0.0F, 6, 1);
            ui.measure.T_2 rowPolicy = ui.measure.S_2.a(s.m_2.a, X.b_2.m, composer, 48);
            int rowHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
            w0.n_2 factory = w0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, rowPolicy, w0.i_2.e);
            L.d_2.Q(composer, rowLocals, w0.i_2.d);
            if (composer.O || !w2.i_2.a(composer.G(), rowHash)) {
                m.a_2.y(rowHash, composer, rowHash, w0.i_2.f);
            }
            L.d_2.Q(composer, rowMaterialized, w0.i_2.c);
            // The texts take the width the switch leaves.
            X.q_2 textsModifier = s.w_2.a.a(true);
            // The column repeats the row's steps with its own policy, locals and modifier; the
            // first composer.p(true) below ends it, so the Switch follows the column inside the
            // row.
            s.v_2 columnPolicy = s.u_2.a(s.m_2.c, X.b_2.n, composer, 0);
            int columnHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnMaterialized = X.a_2.d(composer, textsModifier);
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, columnPolicy, w0.i_2.e);
            L.d_2.Q(composer, columnLocals, w0.i_2.d);
            if (composer.O || !w2.i_2.a(composer.G(), columnHash)) {
                m.a_2.y(columnHash, composer, columnHash, w0.i_2.f);
            }
            L.d_2.Q(composer, columnMaterialized, w0.i_2.c);
            L.X0_2 typography = h3.a;
            Y2.b(title, null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3) composer.k(typography)).j, composer, (dirty & 14) | 384, 0, 65530);
            // ((dirty >> 3) & 14) moves subtitle's 16 or 32 down to 2 or 4, so 16 becomes 2, then
            // 384 is added.
            Y2.b(subtitle, null, ThemeColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3) composer.k(typography)).l, composer, ((dirty >> 3) & 14) | 384, 0, 65530);
            composer.p(true);
            // (dirty >> 6) & 126 moves checked's 128 or 256 to 2 or 4 and onCheckedChange's 1024
            // or 2048 to 16 or 32; dirty 0x492 gives 18.
            material.Switches.Switch(checked, onCheckedChange, null, null, false, null, null, composer, (dirty >> 6) & 126, 124);
            composer.p(true);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ClickableLambda(title, subtitle, checked, onCheckedChange, changed);
        }
    }

    /** The row's click: onCheckedChange with the other state. */
    static final class Toggle implements v2.a_2 {
        final Function1 onCheckedChange;
        final boolean checked;

        Toggle(Function1 onCheckedChange, boolean checked) {
            this.onCheckedChange = onCheckedChange;
            this.checked = checked;
        }

        @Override
        public Object a() {
            // checked true sends false and false sends true; the result is j2.o_2.a whatever
            // invoke returns.
            onCheckedChange.invoke(Boolean.valueOf(!checked));
            return j2.o_2.a;
        }
    }
}
