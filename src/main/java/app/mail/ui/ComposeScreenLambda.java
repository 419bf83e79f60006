/*
 * Supplies three composable bodies, chosen by kind: a dropdown menu with two items, the top-bar
 * actions, and a card for choosing the undo-send delay. Kind 1 creates an expanded flag that
 * starts as Boolean.FALSE and gives it to the open and dismiss toggles. It also passes that flag
 * as state to a new kind 0 instance used as the dropdown's content, so both menu items get the
 * flag rather than this instance's state. In the default kind, state holds the chosen delay in
 * seconds; it is read to mark one chip and is handed to each UndoSendAction.
 */
package app.mail.ui;

import app.mail.components.MailComponents;

import H.Y2;
import H.g3;
import H.h3;

import java.util.Iterator;

public final class ComposeScreenLambda implements v2.f_2 {
    /**
     * Selects the branch in h: 0 and 1 as listed, and any other value the delay card.
     */
    public final int kind;
    public final MailViewModel viewModel;
    /**
     * What it holds depends on kind: the menu's expanded flag for 0, the value given to the
     * navigation toggle for 1, and a Number of seconds for the card.
     */
    public final L.c0_2 state;

    public ComposeScreenLambda(int kind, L.c0_2 state, MailViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Used for the top bar, so kind is fixed at 1.
     */
    public ComposeScreenLambda(L.c0_2 state, MailViewModel viewModel) {
        kind = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * Each branch casts o1 to its scope type and o2 to the composer, and reads o3 as an int. The
     * body is skipped only when that int masked with 0x11 equals exactly 16 and composer.x() is
     * true: 0x10 gives 16 and may skip, while 0x11 gives 17 and always renders. Every composer.R
     * call here is matched by composer.p(false) once its value is cast; keep that pairing for any
     * added item.
     */
    @Override
    public final Object h(Object o1, Object o2, Object o3) {
        X.n_2 modifier = X.n_2.a;
        kotlin.Unit unit = j2.o_2.a;
        L.W_2 empty = L.l_2.a;
        MailViewModel viewModel = this.viewModel;
        L.c0_2 state = this.state;
        switch (this.kind) {
            case 0:
                {
                    s.w_2 menuScope = (s.w_2) o1;
                    L.p_2 composer = (L.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    w2.i_2.f(menuScope, "$this$DropdownMenu");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        T.a_2 firstText = ActionLambda.firstMenuItem;
                        composer.R(-738328738);
                        boolean firstInvalid = composer.h(viewModel);
                        Object firstRemembered = composer.G();
                        // A new MenuItemAction replaces the stored one when composer.h(viewModel)
                        // reports true or the read value equals empty, so the action follows the
                        // current view model; the second item does the same with kind 3.
                        if (firstInvalid || firstRemembered == empty) {
                            firstRemembered = new MenuItemAction(2, state, viewModel);
                            composer.b0(firstRemembered);
                        }
                        v2.a_2 firstAction = (v2.a_2) firstRemembered;
                        composer.p(false);
                        H.r_2.b(firstText, firstAction, null, null, null, false, null, null, null, composer, 6);
                        T.a_2 secondText = ActionLambda.secondMenuItem;
                        composer.R(-738324420);
                        boolean secondInvalid = composer.h(viewModel);
                        Object secondRemembered = composer.G();
                        if (secondInvalid || secondRemembered == empty) {
                            secondRemembered = new MenuItemAction(3, state, viewModel);
                            composer.b0(secondRemembered);
                        }
                        v2.a_2 secondAction = (v2.a_2) secondRemembered;
                        composer.p(false);
                        H.r_2.b(secondText, secondAction, null, null, null, false, null, null, null, composer, 6);
                    }
                    return unit;
                }
            case 1:
                {
                    ui.measure.U_2 barScope = (ui.measure.U_2) o1;
                    L.p_2 composer = (L.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    w2.i_2.f(barScope, "$this$TopAppBar");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        composer.R(-145705326);
                        Object navigateRemembered = composer.G();
                        // Only the empty check guards this action and the two toggles below; with
                        // no key checked, each is rebuilt only when the read value equals empty,
                        // unlike the menu items, which also check viewModel.
                        if (navigateRemembered == empty) {
                            navigateRemembered = new StateToggleAction(state, 10);
                            composer.b0(navigateRemembered);
                        }
                        v2.a_2 navigateAction = (v2.a_2) navigateRemembered;
                        composer.p(false);
                        H.N1_2.f(navigateAction, null, false, null, null, ActionLambda.navigationIcon, composer, 196614, 30);
                        composer.R(-145701248);
                        Object expandedRemembered = composer.G();
                        if (expandedRemembered == empty) {
                            // The flag starts as Boolean.FALSE, so the menu is not expanded on
                            // first display.
                            expandedRemembered = L.d_2.J(Boolean.FALSE, L.W_2.f);
                            composer.b0(expandedRemembered);
                        }
                        L.c0_2 expanded = (L.c0_2) expandedRemembered;
                        composer.p(false);
                        u0.F measurePolicy = s.q_2.e(X.b_2.a, false);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.j_2.u.getClass();
                        w0.n_2 factory = w0.i_2.b;
                        // The icon and dropdown calls sit between composer.V() and the closing
                        // composer.p(true). The policy, locals, keyHash and modifier steps must
                        // stay in this order before them.
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        L.d_2.Q(composer, measurePolicy, w0.i_2.e);
                        L.d_2.Q(composer, locals, w0.i_2.d);
                        w0.h_2 setKeyHash = w0.i_2.f;
                        if (composer.O || !w2.i_2.a(composer.G(), keyHash)) {
                            m.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Q(composer, materialized, w0.i_2.c);
                        composer.R(-1205298260);
                        Object openRemembered = composer.G();
                        if (openRemembered == empty) {
                            openRemembered = new StateToggleAction(expanded, 11);
                            composer.b0(openRemembered);
                        }
                        v2.a_2 openAction = (v2.a_2) openRemembered;
                        composer.p(false);
                        H.N1_2.f(openAction, null, false, null, null, ActionLambda.menuIcon, composer, 196614, 30);
                        boolean isExpanded = (Boolean) expanded.getValue();
                        composer.R(-1205294003);
                        Object dismissRemembered = composer.G();
                        if (dismissRemembered == empty) {
                            dismissRemembered = new StateToggleAction(expanded, 12);
                            composer.b0(dismissRemembered);
                        }
                        v2.a_2 dismissAction = (v2.a_2) dismissRemembered;
                        composer.p(false);
                        H.r_2.a(isExpanded, dismissAction, null, 0L, null, null, null, MailColors.menuBackground, 0.0F, 0.0F, null,
                                T.f_2.b(478506770, new ComposeScreenLambda(0, expanded, viewModel), composer), composer, 12582960, 48);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    s.w_2 cardScope = (s.w_2) o1;
                    L.p_2 composer = (L.p_2) o2;
                    int changed = ((Number) o3).intValue();
                    w2.i_2.f(cardScope, "$this$LuxCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        L.X0_2 typography = h3.a;
                        F0.K_2 titleStyle = ((g3) composer.k(typography)).o;
                        // The title reads "undo send", and the text below says how many seconds
                        // after pressing Send a message can still be taken back; the two use
                        // styles o and k from the same typography.
                        Y2.b("ОТМЕНА ОТПРАВКИ",
                                null, MailColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                390, 0, 65530);
                        F0.K_2 bodyStyle = ((g3) composer.k(typography)).k;
                        Y2.b("Сколько секунд после нажатия «Отправить» письмо можно вернуть.",
                                null, MailColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                                390, 0, 65530);
                        // The same value feeds both the element placed after the texts and the gap
                        // given to the chip row.
                        float spacing = 8;
                        s.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
                        s.d_2 arrangement = s.m_2.a;
                        ui.measure.T_2 rowPolicy = ui.measure.S_2.a(new s.j_2(spacing), X.b_2.k, composer, 6);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.j_2.u.getClass();
                        w0.n_2 factory = w0.i_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        L.d_2.Q(composer, rowPolicy, w0.i_2.e);
                        L.d_2.Q(composer, locals, w0.i_2.d);
                        w0.h_2 setKeyHash = w0.i_2.f;
                        if (composer.O || !w2.i_2.a(composer.G(), keyHash)) {
                            m.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Q(composer, materialized, w0.i_2.c);
                        composer.R(796467522);
                        // Undo-send delay choices, in seconds.
                        Iterator iterator = k2.p_2.t(new Integer[]{0, 5, 10, 20, 30}).iterator();
                        while (iterator.hasNext()) {
                            int seconds = ((Number) iterator.next()).intValue();
                            // Zero is shown as "Сразу" (immediately); other values get the unit
                            // suffix, so 20 becomes "20 с".
                            String label = seconds == 0 ? "Сразу" : seconds + " с";
                            // Exactly one chip is selected when the stored value is one of the
                            // listed choices, so 10 selects "10 с"; any other stored value, such
                            // as 15, selects none.
                            boolean selected = ((Number) state.getValue()).intValue() == seconds;
                            composer.R(85957080);
                            // Both checks always run, because | does not short-circuit the way ||
                            // does; the action is rebuilt if either reports a change.
                            boolean invalid = composer.d(seconds) | composer.h(viewModel);
                            Object remembered = composer.G();
                            if (invalid || remembered == empty) {
                                remembered = new UndoSendAction(seconds, state, viewModel);
                                composer.b0(remembered);
                            }
                            v2.a_2 onClick = (v2.a_2) remembered;
                            composer.p(false);
                            MailComponents.OptionChip(label, selected, onClick, composer, 0);
                        }
                        // Matches composer.R(796467522) before the loop; the following p(true)
                        // matches the row's composer.V().
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
