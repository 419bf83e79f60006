/*
 * Renders one small piece of mail UI per kind from a single untyped source. Kind 0 draws a heading
 * for a Draft, 1 a starred or unstarred icon for an EmailSummary, 2 a two-line save prompt
 * for an Attachment, and any other kind the star icon for an EmailFull. Each branch casts
 * source to its own type, so the kind and the object must be paired or a ClassCastException
 * follows. All branches share the same two-bit skip test.
 */
package app.mail.ui;

import H.Y2;
import H.g3;
import H.h3;

import app.jmap.Attachment;
import app.jmap.EmailFull;
import app.jmap.EmailSummary;
import app.mail.ui2.MailHelpers;

public final class MailLabelContent implements v2.e_2 {
    public final int kind;
    public final Object source;

    public MailLabelContent(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Three-way choice: when m0 accepts the subject for "Re:", the heading is
                        // "Ответ"; otherwise, when it accepts "Fwd:", it is "Пересылка"; otherwise
                        // it is "Новое письмо". "Re:" is tried first, so it wins if both tests
                        // would pass.
                        Draft draft = (Draft) this.source;
                        String title = E2.n_2.m0(false, draft.subject, "Re:") ? "Ответ"
                                : E2.n_2.m0(false, draft.subject, "Fwd:")
                                ? "Пересылка"
                                : "Новое письмо";
                        F0.K_2 titleStyle = ((g3) composer.k(h3.a)).g;
                        Y2.b(title, null, MailColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                384, 0, 65530);
                    }
                    return j2.q_2.a;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The starred flag picks icon, tint and description together. Starred
                        // gives the marked icon in the accent colour with the un-mark text;
                        // unstarred gives y2.a_2.O() in the muted colour with the mark text. Each
                        // branch opens its own R group and closes it with p(false).
                        boolean starred = ((EmailSummary) this.source).flagged;
                        X.n_2 modifier = X.n_2.a;
                        if (starred) {
                            composer.R(-1539971316);
                            k0.f_2 icon = MailHelpers.getStarIcon();
                            long tint = MailColors.accent;
                            H.U0_2.a(icon, "Снять отметку",
                                    androidx.compose.foundation.layout.c_2.i(modifier, 20), tint, composer, 432, 0);
                            composer.p(false);
                        } else {
                            composer.R(-1539865048);
                            k0.f_2 icon = y2.a_2.O();
                            long tint = MailColors.iconMuted;
                            H.U0_2.a(icon, "Отметить",
                                    androidx.compose.foundation.layout.c_2.i(modifier, 20), tint, composer, 432, 0);
                            composer.p(false);
                        }
                    }
                    return j2.q_2.a;
                }
            case 2:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        s.v_2 columnPolicy = s.u_2.a(s.m_2.c, X.b_2.n, composer, 0);
                        int compositeKeyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.j_2.u.getClass();
                        w0.n_2 nodeFactory = w0.i_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        L.d_2.Q(composer, columnPolicy, w0.i_2.e);
                        L.d_2.Q(composer, localMap, w0.i_2.d);
                        w0.h_2 setKeyHash = w0.i_2.f;
                        if (composer.O || !w2.i_2.a(composer.G(), compositeKeyHash)) {
                            m.a_2.y(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        L.d_2.Q(composer, materialized, w0.i_2.c);
                        // The first line passes 0L for colour and null for style, unlike the
                        // subtitle below, which sets both.
                        Y2.b("Сохранить на телефон",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                                0, 131070);
                        Attachment attachment = (Attachment) this.source;
                        // The subtitle text comes from MailHelpers, built from both the
                        // attachment's name and its type.
                        String subtitle = MailHelpers.getDownloadFolderLabel(attachment.name, attachment.type);
                        F0.K_2 bodyStyle = ((g3) composer.k(h3.a)).o;
                        Y2.b(subtitle, null, MailColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                                0, 0, 65530);
                        // Closes the column node opened at V.
                        composer.p(true);
                    }
                    return j2.q_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else if (((EmailFull) this.source).summary.flagged) {
                        composer.R(-236617977);
                        H.U0_2.a(MailHelpers.getStarIcon(), "Снять отметку",
                                null, MailColors.accent, composer, 48, 4);
                        composer.p(false);
                    } else {
                        composer.R(-236615089);
                        H.U0_2.a(y2.a_2.O(), "Отметить", null, MailColors.textSecondary, composer, 48,
                                4);
                        composer.p(false);
                    }
                    return j2.q_2.a;
                }
        }
    }
}
