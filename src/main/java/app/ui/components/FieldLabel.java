package app.ui.components;

import H.K2_2;
import H.P2;
import H.T2;

import app.mail.ui.LabelComposable;
import app.mail.ui.ShapeTokens;
import app.mail.ui.ThemeColors;

/**
 * The compose form's rows: a labelled one-line field with an optional block after it (the "To"
 * row carries the copies toggle there), the subject field, and the icon of an attachment row. Each
 * row ends with a divider, as the sender row above them does.
 */
public final class FieldLabel {
    private FieldLabel() {
    }

    /** The icon drawn before the name of each attached file. */
    public static final k0.f_2 attachmentIcon() {
        return F1.A_2.z();
    }

    // The fields lie on the form's own background: container, indicator and cursor colours as the
    // body field below them has.
    private static K2_2 fieldColors(L.p_2 composer) {
        long background = ThemeColors.background;
        return P2.c(background, background, ThemeColors.accent, background, background, composer, 2147477199);
    }

    /**
     * A one-line field whose label is composed inside it, followed by trailing when given (bit 8
     * of defaults marks trailing as left out), then a divider.
     */
    public static final void labeledField(String label, String value, v2.c_2 onValueChange, T.a_2 trailing, L.p_2 composer, int changed, int defaults) {
        composer = composer.T(-1716410382);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(label) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(trailing) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 0x492 && composer.x()) {
            composer.L();
        } else {
            if ((defaults & 8) != 0) {
                trailing = null;
            }
            X.n_2 companion = X.n_2.a;
            X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 8, 0.0F, 2);
            composer.V();
            if (composer.O) {
                composer.l(w0.i_2.b);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, rowModifier, w0.i_2.c);
            T.a_2 labelSlot = T.f_2.b(-1169305474, new LabelComposable(label, 0), composer);
            // The field takes the row's width left over by the trailing block.
            T2.a(value, onValueChange, ui.measure.U_2.a(), false, false, null, labelSlot, null, null, null, null, null, null,
                    false, null, null, null, true, 0, 0, null, null, fieldColors(composer), composer, 0, 0, 0, 4063160);
            composer.R(-1169298842);
            if (trailing != null) {
                trailing.invoke(composer, 0);
            }
            composer.p(false);
            composer.p(true);
            H.N1_2.e(null, 0.0F, ThemeColors.divider, composer, 384, 3);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new FieldRestart(label, value, onValueChange, trailing, changed, defaults);
        }
    }

    /** The subject: a full-width one-line field labelled by ShapeTokens.subjectLabel, then a divider. */
    public static final void subjectField(String subject, v2.c_2 onValueChange, L.p_2 composer, int changed) {
        composer = composer.T(1331797539);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(subject) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.x()) {
            composer.L();
        } else {
            X.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(X.n_2.a, 1.0F), 8, 0.0F, 2);
            T2.a(subject, onValueChange, fieldModifier, false, false, null, ShapeTokens.subjectLabel, null, null, null, null, null, null,
                    false, null, null, null, true, 0, 0, null, null, fieldColors(composer), composer, 0, 0, 0, 4063160);
            H.N1_2.e(null, 0.0F, ThemeColors.divider, composer, 384, 3);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SubjectRestart(subject, onValueChange, changed);
        }
    }

    /** Restart lambda of labeledField: composes the row again with the same arguments. */
    static final class FieldRestart implements v2.e_2 {
        final String label;
        final String value;
        final v2.c_2 onValueChange;
        final T.a_2 trailing;
        final int changed;
        final int defaults;

        FieldRestart(String label, String value, v2.c_2 onValueChange, T.a_2 trailing, int changed, int defaults) {
            this.label = label;
            this.value = value;
            this.onValueChange = onValueChange;
            this.trailing = trailing;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object i(Object composer, Object flags) {
            labeledField(label, value, onValueChange, trailing, (L.p_2) composer, L.d_2.U(changed | 1), defaults);
            return j2.o_2.a;
        }
    }

    /** Restart lambda of subjectField. */
    static final class SubjectRestart implements v2.e_2 {
        final String subject;
        final v2.c_2 onValueChange;
        final int changed;

        SubjectRestart(String subject, v2.c_2 onValueChange, int changed) {
            this.subject = subject;
            this.onValueChange = onValueChange;
            this.changed = changed;
        }

        @Override
        public Object i(Object composer, Object flags) {
            subjectField(subject, onValueChange, (L.p_2) composer, L.d_2.U(changed | 1));
            return j2.o_2.a;
        }
    }
}
