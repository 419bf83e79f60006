/*
 * Draws one of three small pieces of content, chosen by mode, with state cast to a different type
 * in each mode. Mode 0 shows a text label for a Draft, mode 1 a marked or unmarked image for an
 * EmailSummary, and any other mode the same choice for an EmailFull. A state of the wrong type for
 * its mode throws ClassCastException when i runs. Every branch first tests changed and
 * composer.x(), and when that test passes it only calls L() instead of drawing.
 */
package app.mail.ui;

import H.Y2;
import H.g3;
import H.h3;
import app.jmap.EmailFull;
import app.jmap.EmailSummary;

public final class ReplyMarkIconContent implements v2.e_2 {
    public final int mode;
    public final Object state;

    public ReplyMarkIconContent(int mode, Object state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                // Only the low two bits of changed matter. For example, changed 6 gives 6 & 3 = 2,
                // so x() is consulted. changed 5 gives 1, and the content is drawn.
                if (((((Number) changed).intValue()) & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    final Draft draft = (Draft) this.state;
                    // The subject is tested for "Re:" first and then "Fwd:" through E2.n_2.X. The
                    // first match picks the reply or forward label, and any other subject gets the
                    // new-message label.
                    final String text = E2.n_2.X(
                            false,
                            draft.subject,
                            "Re:"
                    ) ? "Ответ" : (
                            E2.n_2.X(
                                    false,
                                    draft.subject,
                                    "Fwd:"
                            ) ? "Пересылка" : "Новое письмо"
                    );
                    final F0.K_2 textStyle = ((g3) ((L.p_2) composer).k(
                            h3.a
                    )).g;
                    Y2.b(
                            text, null, ThemeColors.dividerGray,
                            0L, null, null, null,
                            0L, null, null,
                            0L, 0, false, 0, 0, null,
                            textStyle, (L.p_2) composer, 384, 0, 65530
                    );
                }
                return j2.o_2.a;
            case 1:
                if (((((Number) changed).intValue()) & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    // Each flag state opens with R and its own integer key and closes with
                    // p(false), so the two branches stay keyed apart. Flagged passes the
                    // remove-mark description in textPrimary, unflagged passes the mark
                    // description in warningOrange, and both use a modifier built from 20f.
                    if (((EmailSummary) this.state).flagged) {
                        ((L.p_2) composer).R(-1539971316);
                        H.U0_2.a(
                                a.a_2.E(), "Снять отметку", androidx.compose.foundation.layout.c_2.i(
                                        X.n_2.a,
                                        20.0f
                                ), ThemeColors.textPrimary, (L.p_2) composer, 3504,
                                0
                        );
                        ((L.p_2) composer).p(false);
                    } else {
                        ((L.p_2) composer).R(-1539865048);
                        H.U0_2.a(
                                O1.f_2.m0(), "Отметить", androidx.compose.foundation.layout.c_2.i(
                                        X.n_2.a, 20.0f
                                ), ThemeColors.warningOrange, (L.p_2) composer, 3504,
                                0
                        );
                        ((L.p_2) composer).p(false);
                    }
                }
                return j2.o_2.a;
            default:
                if (((((Number) changed).intValue()) & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    // Same choice as mode 1, but it reads summary.flagged, passes no modifier, and
                    // uses backgroundWhite instead of warningOrange when unflagged.
                    if (((EmailFull) this.state).summary.flagged) {
                        ((L.p_2) composer).R(-236629721);
                        H.U0_2.a(
                                a.a_2.E(), "Снять отметку", null,
                                ThemeColors.textPrimary, (L.p_2) composer, 3120, 4
                        );
                        ((L.p_2) composer).p(false);
                    } else {
                        ((L.p_2) composer).R(-236626833);
                        H.U0_2.a(
                                O1.f_2.m0(), "Отметить", null,
                                ThemeColors.backgroundWhite, (L.p_2) composer, 3120, 4
                        );
                        ((L.p_2) composer).p(false);
                    }
                }
                return j2.o_2.a;
        }
    }
}
