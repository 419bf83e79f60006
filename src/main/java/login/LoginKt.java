/*
 * Builds the sign-in screen in a column padded 24: two remembered text states, the logo, the
 * address and password fields, a button, and the view model's error text. The keyboard's done
 * action (ActionLambda) and the button (AddressUpdateAction) each capture vm and both states. They
 * are rebuilt only when composer.h(vm) is true or their slot is still empty. The two field
 * updaters are made once per slot. LoginRestart keeps vm and the original changed for a later run.
 */
package login;

import app.mail.ui.ActionLambda;
import app.mail.ui.AddressUpdateAction;
import app.mail.ui.FieldUpdater;
import app.mail.ui.MailMenuLambdas;
import app.mail.ui.MailViewModel;
import app.mail.ui.ThemeColors;
import app.mail.ui.UiLambda;
import app.mail.widgets.Decor;

/**
 * The sign-in screen of the route "login": the logo, the address and password fields, the sign-in
 * button and the error under it. Also Kotlin's throwOnFailure, which the coroutines call under
 * this file's name.
 */
public final class LoginKt {
    private LoginKt() {
    }

    /**
     * Delegates to Kotlin's Result check: a failure value is rethrown as its exception, and any
     * other value returns normally.
     */
    public static final void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static final void LoginScreen(MailViewModel vm, L.p_2 composer, int changed) {
        composer = composer.T(-1566129536);
        // When bits 1–2 of changed are 0, the result of composer.h(vm) adds 4 or 2. Otherwise
        // changed is used as given. For example, changed 0 with h true gives dirty 4.
        int dirty = (changed & 6) == 0 ? changed | (composer.h(vm) ? 4 : 2) : changed;
        // Matches only when vm's bits are 2 and bit 0 is clear. Then, if composer.x() is true,
        // composer.L() runs in place of the whole body, including the error text.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            X.n_2 companion = X.n_2.a;
            // Both fields' text lives in remembered state, read by the keyboard action and the
            // button at the moment they run.
            composer.R(-1907443202);
            Object email = composer.G();
            // Only an empty slot (L.l_2.a) gets a new state built from "". Later runs keep the
            // object composer.G() returns, so the typed address is not reset.
            if (email == L.l_2.a) {
                email = L.d_2.J("", L.W_2.f);
                composer.b0(email);
            }
            L.c0_2 emailState = (L.c0_2) email;
            composer.p(false);
            composer.R(-1907441314);
            Object password = composer.G();
            if (password == L.l_2.a) {
                password = L.d_2.J("", L.W_2.f);
                composer.b0(password);
            }
            L.c0_2 passwordState = (L.c0_2) password;
            composer.p(false);
            // One column modifier padded 24; the logo, fields, button and error all share it.
            X.q_2 column = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, 24);
            composer.V();
            composer.l(w0.i_2.b);
            L.d_2.Q(composer, column, w0.i_2.c);
            // A null modifier with defaults 1 makes Logo use its own default modifier.
            Decor.Logo(null, composer, 0, 1);
            X.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            composer.R(-1907431745);
            Object onEmail = composer.G();
            if (onEmail == L.l_2.a) {
                // Kind 2 here and kind 3 for the password. Each is stored with no key because it
                // captures only its state object, which stays in its own slot.
                onEmail = new FieldUpdater(emailState, 2);
                composer.b0(onEmail);
            }
            composer.p(false);
            H.E1_2.a((String) emailState.getValue(), (v2.c_2) onEmail, fieldModifier, false, false, null,
                    T.f_2.b(1401930052, MailMenuLambdas.addressLabel, composer),
                    T.f_2.b(1401931973, MailMenuLambdas.emailPlaceholder, composer), null, null, null, null, null,
                    false, null, new y.P_2(6, 0, 119), null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257464);
            composer.R(-1907423010);
            Object onPassword = composer.G();
            if (onPassword == L.l_2.a) {
                onPassword = new FieldUpdater(passwordState, 3);
                composer.b0(onPassword);
            }
            composer.p(false);
            // The keyboard's done action signs in as the button does.
            composer.R(-1907420361);
            // Keyed on vm alone: a different view model gives a new ActionLambda, while the two
            // states it captures keep their slots.
            boolean loginChanged = composer.h(vm);
            Object onDone = composer.G();
            if (loginChanged || onDone == L.l_2.a) {
                onDone = new ActionLambda(vm, emailState, passwordState);
                composer.b0(onDone);
            }
            composer.p(false);
            // Same width modifier as the address field. Unlike the address field, new L0.t_2() and
            // KeyboardCallbacks carrying onDone are passed where the address field passes null.
            H.E1_2.a((String) passwordState.getValue(), (v2.c_2) onPassword, fieldModifier, false, false, null,
                    T.f_2.b(1401941125, MailMenuLambdas.passwordLabel, composer), null, null, null, null, null, null,
                    false, new L0.t_2(), new y.P_2(7, 0, 119), new keyboard.KeyboardCallbacks(onDone, null, 62),
                    true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 8175548);
            composer.R(-1907411633);
            boolean clickChanged = composer.h(vm);
            Object onClick = composer.G();
            if (clickChanged || onClick == L.l_2.a) {
                // Built from the same three values as onDone, under the same vm key.
                onClick = new AddressUpdateAction(vm, emailState, passwordState);
                composer.b0(onClick);
            }
            composer.p(false);
            // The button stays enabled while submitting; its content shows a spinner instead.
            H.N1_2.b((v2.a_2) onClick, fieldModifier, true, null, null, null, null, null, null,
                    T.f_2.b(1401950562, new UiLambda(vm, 0), composer), composer, 805306416, 504);
            // Read on each run of the body. A null error adds nothing under the button, though the
            // group around it is still opened and closed.
            String error = vm.getErrorMessage();
            composer.R(-1907402918);
            if (error != null) {
                H.Y2.b(error, null, ThemeColors.errorRed, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 384, 0, 131066);
            }
            composer.p(false);
            composer.p(true);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            // The restart keeps changed as the caller gave it, not dirty.
            scope.d = new LoginRestart(vm, changed);
        }
    }

    /** Restart lambda: composes the screen again with the same arguments. */
    static final class LoginRestart implements v2.e_2 {
        final MailViewModel vm;
        final int changed;

        LoginRestart(MailViewModel vm, int changed) {
            this.vm = vm;
            this.changed = changed;
        }

        @Override
        public Object i(Object composer, Object flags) {
            // Runs again with the stored vm and changed with bit 0 set; the flags argument is not
            // used.
            LoginScreen(vm, (L.p_2) composer, L.d_2.U(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
