package app.screens;

import app.mail.ui.AccountPane;
import app.mail.ui.ScreenContentLambda;
import app.mail.ui.ScreenLambda;
import app.mail.ui.ThemeColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The settings screen's password dialog, in the files' compiled form. */
public final class ScreenKt {
    private ScreenKt() {
    }

    /**
     * A dialog asking for a password: the title, the message over the password field (AccountPane
     * kind 1), with confirm a second field that must repeat it, "Отмена" (onDismiss) and the button
     * labelled hint (AccountPane kind 0), which hands the password to onConfirm. The button is
     * enabled once a password is typed and, with confirm, repeated the same.
     */
    public static final void Screen(String title, String message, String hint, boolean confirm, Function0 onDismiss, Function1 onConfirm, L.p_2 composer, int changed) {
        composer = composer.T(-2029346455);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(hint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(confirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDismiss) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onConfirm) ? 131072 : 65536;
        }
        if ((dirty & 0x12493) == 0x12492 && composer.x()) {
            composer.L();
        } else {
            L.W_2 empty = L.l_2.a;
            composer.R(-2029340012);
            Object passwordValue = composer.G();
            if (passwordValue == empty) {
                passwordValue = L.d_2.J("", L.W_2.f);
                composer.b0(passwordValue);
            }
            L.c0_2 password = (L.c0_2) passwordValue;
            composer.p(false);
            composer.R(-2029337868);
            Object repeatValue = composer.G();
            if (repeatValue == empty) {
                repeatValue = L.d_2.J("", L.W_2.f);
                composer.b0(repeatValue);
            }
            L.c0_2 repeat = (L.c0_2) repeatValue;
            composer.p(false);
            String typed = (String) password.getValue();
            boolean enabled = typed.length() > 0 && (!confirm || typed.equals(repeat.getValue()));
            material.Dialogs.AlertDialog(onDismiss,
                    T.f_2.b(-2029331245, new AccountPane((v2.c_2) onConfirm, enabled, password, hint), composer), null,
                    T.f_2.b(-2029328366, new ScreenContentLambda((v2.a_2) onDismiss, 2), composer), null,
                    T.f_2.b(-2029325487, new app.mail.ui.LabelComposable(title, 0), composer),
                    T.f_2.b(-2029322608, new AccountPane(message, confirm, password, repeat), composer),
                    ThemeColors.surface, composer, 1769520, 0);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenLambda(title, message, hint, confirm, onDismiss, onConfirm, changed);
        }
    }
}
