/*
 * Composes the auto-reply card from the view model's current vacation value. Three remembered
 * states (switch, subject, text) are created from that value. The card gets the states themselves
 * together with vacation, colors and vm. ContentRestart keeps the original arguments so Content
 * can run again with them.
 */
package app.panels;

import H.K2_2;

import app.jmap.VacationState;
import app.mail.ui.AccountScreens;
import app.mail.ui.AccountSetupLambda;
import app.mail.ui.MailViewModel;

/** The settings screen's auto-reply section, in the files' compiled form. */
public final class AutoReplyPanel {
    private AutoReplyPanel() {
    }

    /**
     * Auto-reply: the card (AccountSetupLambda kind 2) over the vacation response the server
     * reports (vm.vacation). Its switch, subject and text start from that response, and start
     * again from it each time another one is loaded or saved.
     */
    public static final void Content(MailViewModel vm, K2_2 colors, L.p_2 composer, int changed) {
        composer = composer.T(-1056917713);
        int dirty = changed;
        // Bits 1–2 of changed describe vm. When the caller left them 0, 4 or 2 is added depending
        // on composer.h(vm). Bits 4–5 do the same for colors with 32 or 16.
        if ((changed & 6) == 0) {
            dirty |= composer.h(vm) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(colors) ? 32 : 16;
        }
        // Only 0x12 passes: both arguments got the 2/16 result and bit 0 is clear. For example,
        // dirty 0x14 gives 0x10 and the body runs. When it matches and composer.x() is true,
        // composer.L() runs instead of the body.
        if ((dirty & 0x13) == 0x12 && composer.x()) {
            composer.L();
        } else {
            L.W_2 empty = L.l_2.a;
            VacationState vacation = (VacationState) vm.getVacation().getValue();
            composer.R(-1056911270);
            boolean vacationChanged = composer.f(vacation);
            Object enabledValue = composer.G();
            // A state is rebuilt when composer.f(vacation) is true or the slot still holds
            // L.l_2.a. Otherwise the object from composer.G() is reused. The same rule applies to
            // subject and body.
            if (vacationChanged || enabledValue == empty) {
                // With no vacation loaded (null), the switch starts off, and subject and text
                // below start as "".
                enabledValue = L.d_2.J(Boolean.valueOf(vacation != null && vacation.enabled), L.W_2.f);
                composer.b0(enabledValue);
            }
            L.c0_2 enabled = (L.c0_2) enabledValue;
            composer.p(false);
            composer.R(-1056908455);
            boolean subjectChanged = composer.f(vacation);
            Object subjectValue = composer.G();
            if (subjectChanged || subjectValue == empty) {
                subjectValue = L.d_2.J(vacation != null ? vacation.subject : "", L.W_2.f);
                composer.b0(subjectValue);
            }
            L.c0_2 subject = (L.c0_2) subjectValue;
            composer.p(false);
            composer.R(-1056905640);
            boolean bodyChanged = composer.f(vacation);
            Object bodyValue = composer.G();
            if (bodyChanged || bodyValue == empty) {
                bodyValue = L.d_2.J(vacation != null ? vacation.text : "", L.W_2.f);
                composer.b0(bodyValue);
            }
            L.c0_2 body = (L.c0_2) bodyValue;
            composer.p(false);
            // The lambda receives the state objects rather than their values, so the card reads
            // and writes them directly.
            AccountScreens.ContentCard(48, composer, T.f_2.b(-1056902825, new AccountSetupLambda(vacation, enabled, subject, colors, body, vm), composer), null);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentRestart(vm, colors, changed);
        }
    }

    /** Restart lambda of Content: composes it again with the same arguments. */
    static final class ContentRestart implements v2.e_2 {
        final MailViewModel vm;
        final K2_2 colors;
        final int changed;

        ContentRestart(MailViewModel vm, K2_2 colors, int changed) {
            this.vm = vm;
            this.colors = colors;
            this.changed = changed;
        }

        @Override
        public Object i(Object composer, Object flags) {
            // Uses the original changed with bit 0 set, not the dirty value computed inside
            // Content.
            Content(vm, colors, (L.p_2) composer, L.d_2.U(changed | 1));
            return j2.o_2.a;
        }
    }
}
