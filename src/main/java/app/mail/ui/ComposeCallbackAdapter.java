/*
 * Defers a call to one of four screen functions, chosen by kind, until it is invoked with a
 * composer. The constructors store the arguments untyped, and i casts them back for the chosen
 * target. It always forwards the stored changed value, OR-ed with 1 and passed through L.d_2.U,
 * rather than the changedArg it receives.
 */
package app.mail.ui;

import androidx.compose.material3.SnackbarHostState;

import app.jmap.EmailFull;
import app.mail.ui2.MailHelpers;

public final class ComposeCallbackAdapter implements v2.e_2 {
    public final int kind;
    public final Object target;
    public final Object text;
    public final Object extra;
    public final Object handler;
    public final int changed;

    /**
     * Used for kinds 0 and 1, where target must be a MailViewModel. Each case casts text, extra
     * and handler to different types, so they must match the kind or i throws ClassCastException.
     */
    public ComposeCallbackAdapter(MailViewModel viewModel, Object text, Object extra, Object handler, int changed, int kind) {
        this.kind = kind;
        target = viewModel;
        this.text = text;
        this.extra = extra;
        this.handler = handler;
        this.changed = changed;
    }

    /**
     * Used for kinds 2 and 3 and above, where text is a String label; target is a k0.f_2 icon for
     * kind 2 and a second String otherwise.
     */
    public ComposeCallbackAdapter(String text, Object target, Object handler, v2.a_2 extra, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.target = target;
        this.handler = handler;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = L.d_2.U(changed | 1);
                    MailHelpers.MessageScreen((MailViewModel) target, (String) text, (v2.a_2) extra, (v2.c_2) handler, composer, updatedChanged);
                    return j2.q_2.a;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = L.d_2.U(changed | 1);
                    MailHelpers.MessageBody((MailViewModel) target, (EmailFull) text, (X.q_2) extra, (SnackbarHostState) handler, composer, updatedChanged);
                    return j2.q_2.a;
                }
            case 2:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = L.d_2.U(changed | 1);
                    MailHelpers.ShowLabeledIcon((String) text, (k0.f_2) target, (X.q_2) handler, (v2.a_2) extra, composer, updatedChanged);
                    return j2.q_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = L.d_2.U(changed | 1);
                    AccountScreens.ConfirmationScreen((String) text, (String) target, (String) handler, (v2.a_2) extra, composer, updatedChanged);
                    return j2.q_2.a;
                }
        }
    }
}
