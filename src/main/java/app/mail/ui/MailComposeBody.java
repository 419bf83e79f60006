/*
 * Lays out the compose screen as one column over the background colour and picks its top section
 * from two flags. While sending is true, only the send button appears, with a draftState setter as
 * its dismiss action. Otherwise menuOpen chooses between two H.A_2.b layouts built from slot
 * lambdas; the closed-menu layout includes the MailScreenContent top bar. Every path then adds the
 * bottom bar and a padded o0.c_2 element before the column node is closed.
 */
package app.mail.ui;

import H.e3;
import H.f3;

import app.mail.components.MailComponents;

public final class MailComposeBody implements v2.e_2 {
    /**
     * Fixed at construction, so changing it needs a new instance; menuOpen, by contrast, is read
     * on each call.
     */
    public final boolean sending;
    public final MailViewModel viewModel;
    public final L.c0_2 draftState;
    public final L.c0_2 menuOpen;
    public final K2.c_2 scope;
    public final H.u0_2 hostState;

    public MailComposeBody(boolean sending, MailViewModel viewModel, L.c0_2 draftState, L.c0_2 menuOpen, K2.c_2 scope, H.u0_2 hostState) {
        this.sending = sending;
        this.viewModel = viewModel;
        this.draftState = draftState;
        this.menuOpen = menuOpen;
        this.scope = scope;
        this.hostState = hostState;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // Skip test on the low two bits: values such as 2 or 6 may skip, while 0 or 3 always
        // compose.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            X.n_2 modifier = X.n_2.a;
            long background = MailColors.background;
            X.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, background, e0.K_2.a_3);
            s.v_2 columnPolicy = s.u_2.a(s.m_2.c, X.b_2.n, composer, 0);
            int compositeKeyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a_2.d(composer, backgroundModifier);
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
            boolean sending = this.sending;
            MailViewModel viewModel = this.viewModel;
            if (sending) {
                // Two groups are opened here: the inner one around the cached setter closes at
                // once, and the outer one closes after the button.
                composer.R(-759201617);
                composer.R(-759200812);
                Object setter = composer.G();
                if (setter == L.l_2.a) {
                    // Built only while the slot is empty; it captures nothing but draftState, so
                    // there is no other input to check.
                    setter = new BooleanSetter(draftState, 9);
                    composer.b0(setter);
                }
                v2.a_2 onDismiss = (v2.a_2) setter;
                composer.p(false);
                MailComponents.SelectionTopBar(viewModel, onDismiss, composer, 48);
                composer.p(false);
            } else {
                L.c0_2 menuOpen = this.menuOpen;
                // Read on every call, so toggling menuOpen switches layouts without rebuilding
                // this object. Both layouts pass menuOpen on: the open one to SendButtonSlot, the
                // closed one to the MailScreenContent top bar.
                if ((Boolean) menuOpen.getValue()) {
                    composer.R(-2060293675);
                    e3 colors = f3.a(background, composer);
                    H.A_2.b(T.f_2.b(-2025194286, new MailScreenSlots(viewModel, 4), composer), null, T.f_2.b(-1530059948, new SettingsScreenLambda(1, menuOpen, viewModel), composer),
                            null, 0.0F, null, colors, composer, 390, 186);
                    composer.p(false);
                } else {
                    composer.R(-2059080645);
                    e3 colors = f3.a(background, composer);
                    H.A_2.b(T.f_2.b(1412151218, new MailScreenSlots(viewModel, 5), composer), null,
                            T.f_2.b(1320841012, new SettingsSheetContent(scope, hostState, viewModel), composer), T.f_2.b(2031844509, new MailScreenContent(menuOpen, viewModel), composer),
                            0.0F, null, colors, composer, 3462, 178);
                    composer.p(false);
                }
            }
            // Outside both branches, so the bottom bar and the padded element appear whatever the
            // sending and menu flags are.
            MailComponents.FilterBar(viewModel, composer, 0);
            o0.c_2.h(androidx.compose.foundation.layout.a_2.j(modifier, 12, 0.0F, 2), composer, 6, 0);
            composer.p(true);
        }
        return j2.q_2.a;
    }
}
