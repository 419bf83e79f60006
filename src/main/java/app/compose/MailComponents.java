/*
 * Draws two small pieces of the mailbox list: a padded text shown when a folder is empty, and an
 * undo-send bar driven by vm.undoCountdown. Both follow the same pattern, where a change check may
 * skip the body and a restart lambda reruns it. They share one Restart class. emptyMessage stores
 * its text with a null vm, and mailContent stores a null text with its vm. Restart picks which one
 * to rerun by checking whether text is null.
 */
package app.compose;

import app.mail.ui.MailActionLambda;
import app.mail.ui.MailViewModel;
import app.mail.ui.ScreenLambda2;
import app.mail.ui.ThemeColors;

/** Parts of the mailbox list (compiled form): the empty-folder text and the undo-send bar. */
public final class MailComponents {
    private MailComponents() {
    }

    /** The list's place when there is nothing to show: one centred text. */
    public static final void emptyMessage(String text, L.p_2 composer, int changed) {
        composer = composer.T(-1617040398);
        // Text is compared with composer.f rather than h. For example, changed = 0 and an
        // unchanged text give dirty = 2, which allows the skip below.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(text) ? 4 : 2) : changed;
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.V();
            composer.l(w0.i_2.b);
            L.d_2.Q(composer, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 32), w0.i_2.c);
            // dirty & 14 keeps text's change bits, and 384 is added to them. So a changed text
            // propagates into the inner call instead of being compared again.
            H.Y2.b(text, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 14 | 384, 0, 131066);
            composer.p(true);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new Restart(text, null, changed);
        }
    }

    /**
     * The undo-send bar while a send counts down (undoCountdown holds the seconds left): the countdown
     * and "ОТМЕНИТЬ", which cancels the send (MailActionLambda kind 0).
     */
    public static final void mailContent(MailViewModel vm, L.p_2 composer, int changed) {
        composer = composer.T(1029417613);
        int dirty = (changed & 6) == 0 ? changed | (composer.h(vm) ? 4 : 2) : changed;
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // null means no send is counting down. The group opened next is still closed by
            // p(false), so the group structure matches in both cases.
            Integer seconds = (Integer) vm.undoCountdown.getValue();
            composer.R(1029420381);
            if (seconds != null) {
                composer.V();
                composer.l(w0.i_2.b);
                H.Y2.b("Отправка через " + seconds + " с", null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                composer.R(1029425310);
                boolean changedVm = composer.h(vm);
                Object cancel = composer.G();
                // The cancel action is rebuilt only when vm is a different object. Between ticks
                // of the countdown the same MailActionLambda is reused.
                if (changedVm || cancel == L.l_2.a) {
                    cancel = new MailActionLambda(vm, 0);
                    composer.b0(cancel);
                }
                composer.p(false);
                H.N1_2.i((v2.a_2) cancel, null, false, null, null, null, null, null, null,
                        T.f_2.b(1029428511, ScreenLambda2.CancelUpperButton, composer), composer, 805306368, 510);
                composer.p(true);
            }
            composer.p(false);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new Restart(null, vm, changed);
        }
    }

    /** Restart lambda: emptyMessage when text is set, else mailContent. */
    static final class Restart implements v2.e_2 {
        final String text;
        final MailViewModel vm;
        final int changed;

        Restart(String text, MailViewModel vm, int changed) {
            this.text = text;
            this.vm = vm;
            this.changed = changed;
        }

        @Override
        public Object i(Object composer, Object flags) {
            // A null text selects mailContent. Restarts created by emptyMessage carry a null vm,
            // and those from mailContent carry a null text.
            if (text != null) {
                emptyMessage(text, (L.p_2) composer, L.d_2.U(changed | 1));
            } else {
                mailContent(vm, (L.p_2) composer, L.d_2.U(changed | 1));
            }
            return j2.o_2.a;
        }
    }
}
