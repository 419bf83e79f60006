/*
 * Builds three pieces of mail-screen UI from one callable, picked by kind. Kind 1, the
 * two-argument constructor's default, lays out top-bar actions and an overflow menu. When kind 1
 * builds a kind-0 instance, that instance fills the menu with two delay-option items. Any other
 * kind renders a card of radio options for the undo-send delay. Kind 1 creates its own remembered
 * expanded flag and hands it, with the same viewModel, to the nested kind-0 instance, so the menu
 * button, the dismiss setter and the menu items all work on one shared state object.
 */
package app.mail.ui;

import H.Y2;
import H.g3;
import H.h3;

import app.mail.components.MailComponents;

import java.util.Iterator;

public final class MailScreenContent implements v2.f_2 {
    /**
     * Only 0 and 1 have their own branches; every other value, not just 2, takes the card branch.
     */
    public final int kind;
    public final MailViewModel viewModel;
    /**
     * Only the card branch reads this here, casting its value to Number; kinds 0 and 1 pass it on
     * unread to DelayOptionAction or BooleanSetter.
     */
    public final L.c0_2 state;

    public MailScreenContent(int kind, L.c0_2 state, MailViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Always kind 1, the top-bar form that MailComposeBody builds with its menuOpen state.
     */
    public MailScreenContent(L.c0_2 state, MailViewModel viewModel) {
        kind = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object receiver, Object composerArg, Object changedArg) {
        X.n_2 modifier = X.n_2.a;
        kotlin.Unit unit = j2.q_2.a;
        L.W_2 empty = L.l_2.a;
        MailViewModel viewModel = this.viewModel;
        L.c0_2 state = this.state;
        switch (kind) {
            case 0:
                {
                    s.w_2 menuScope = (s.w_2) receiver;
                    L.p_2 composer = (L.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    w2.i_2.f(menuScope, "$this$DropdownMenu");
                    // Skip when nothing changed and the composer may skip
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        T.a_2 firstText = MailIcons.firstMenuText;
                        // Each action is cached in the composer: G returns the stored object, and
                        // a new DelayOptionAction is built and stored with b0 only when h reports
                        // that viewModel changed or the slot still holds the empty marker.
                        composer.R(-738328738);
                        boolean firstChanged = composer.h(viewModel);
                        Object firstAction = composer.G();
                        if (firstChanged || firstAction == empty) {
                            // Option code 2 goes to the first item and 3 to the second; both items
                            // receive the same state and viewModel.
                            firstAction = new SettingsActionsProvider(2, state, viewModel);
                            composer.b0(firstAction);
                        }
                        v2.a_2 onFirstClick = (v2.a_2) firstAction;
                        composer.p(false);
                        H.r_2.b(firstText, onFirstClick, null, null, null, false, null, null, null, composer, 6, 508);
                        T.a_2 secondText = MailIcons.secondMenuText;
                        composer.R(-738324420);
                        boolean secondChanged = composer.h(viewModel);
                        Object secondAction = composer.G();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new SettingsActionsProvider(3, state, viewModel);
                            composer.b0(secondAction);
                        }
                        v2.a_2 onSecondClick = (v2.a_2) secondAction;
                        composer.p(false);
                        H.r_2.b(secondText, onSecondClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    return unit;
                }
            case 1:
                {
                    s.U_2 topBarScope = (s.U_2) receiver;
                    L.p_2 composer = (L.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    w2.i_2.f(topBarScope, "$this$TopAppBar");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Unlike the menu items, this cache check ignores viewModel, because the
                        // setter captures only state; it is built once and then reused while the
                        // slot is filled.
                        composer.R(-145705326);
                        Object actionSetter = composer.G();
                        if (actionSetter == empty) {
                            actionSetter = new BooleanSetter(state, 10);
                            composer.b0(actionSetter);
                        }
                        v2.a_2 onActionClick = (v2.a_2) actionSetter;
                        composer.p(false);
                        H.N1_2.f(onActionClick, null, false, null, null, MailIcons.actionIcon, composer, 196614, 30);
                        composer.R(-145701248);
                        Object rememberedMenuState = composer.G();
                        if (rememberedMenuState == empty) {
                            // The expanded flag starts false and is kept in the composer slot, so
                            // later calls of h reuse it rather than resetting it.
                            rememberedMenuState = L.d_2.J(Boolean.FALSE, L.W_2.f);
                            composer.b0(rememberedMenuState);
                        }
                        L.c0_2 menuExpanded = (L.c0_2) rememberedMenuState;
                        composer.p(false);
                        // The menu button and dropdown are emitted inside one node, opened at V
                        // and closed by the p(true) at the end of this branch. Every R in between
                        // is matched by a p(false), so keep that pairing when editing.
                        u0.F measurePolicy = s.q_2.e(X.b_2.a, false);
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
                        L.d_2.Q(composer, measurePolicy, w0.i_2.e);
                        L.d_2.Q(composer, localMap, w0.i_2.d);
                        w0.h_2 setKeyHash = w0.i_2.f;
                        if (composer.O || !w2.i_2.a(composer.G(), compositeKeyHash)) {
                            m.a_2.y(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        L.d_2.Q(composer, materialized, w0.i_2.c);
                        composer.R(-1205298260);
                        Object openSetter = composer.G();
                        if (openSetter == empty) {
                            // Codes 11 and 12 select what BooleanSetter does with menuExpanded; 11
                            // is wired to the menu button's click, 12 to the dropdown's dismiss
                            // callback.
                            openSetter = new BooleanSetter(menuExpanded, 11);
                            composer.b0(openSetter);
                        }
                        v2.a_2 onMenuClick = (v2.a_2) openSetter;
                        composer.p(false);
                        H.N1_2.f(onMenuClick, null, false, null, null, MailIcons.menuIcon, composer, 196614, 30);
                        // This value decides whether the dropdown shows. Its content is a kind-0
                        // instance over the same menuExpanded, so the items see the flag the
                        // button changes.
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        composer.R(-1205294003);
                        Object closeSetter = composer.G();
                        if (closeSetter == empty) {
                            closeSetter = new BooleanSetter(menuExpanded, 12);
                            composer.b0(closeSetter);
                        }
                        v2.a_2 onDismiss = (v2.a_2) closeSetter;
                        composer.p(false);
                        H.r_2.a(expanded, onDismiss, null, 0L, null, null, null, MailColors.surface, 0.0F, 0.0F, null,
                                T.f_2.b(478506770, new MailScreenContent(0, menuExpanded, viewModel), composer), composer, 48, 48);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    s.w_2 cardScope = (s.w_2) receiver;
                    L.p_2 composer = (L.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The card shows an accent heading, a caption, a spacer, then a row of radio
                    // options.
                    w2.i_2.f(cardScope, "$this$LuxCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        L.X0_2 typographyLocal = h3.a;
                        F0.K_2 titleStyle = ((g3) composer.k(typographyLocal)).o;
                        Y2.b("ОТМЕНА ОТПРАВКИ",
                                null, MailColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6,
                                0, 65530);
                        F0.K_2 captionStyle = ((g3) composer.k(typographyLocal)).k;
                        Y2.b("Сколько секунд после нажатия «Отправить» письмо можно вернуть.",
                                null, MailColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6,
                                0, 65530);
                        // One value feeds both the spacer modifier and the row's s.j_2
                        // arrangement, so changing it moves both gaps together.
                        float spacing = 8;
                        s.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
                        s.d_2 arrangement = s.m_2.a;
                        s.T_2 rowPolicy = s.S_2.a(new s.j_2(spacing), X.b_2.k, composer, 6);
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
                        L.d_2.Q(composer, rowPolicy, w0.i_2.e);
                        L.d_2.Q(composer, localMap, w0.i_2.d);
                        w0.h_2 setKeyHash = w0.i_2.f;
                        if (composer.O || !w2.i_2.a(composer.G(), compositeKeyHash)) {
                            m.a_2.y(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        L.d_2.Q(composer, materialized, w0.i_2.c);
                        // This group wraps the whole loop and is closed by the p(false) after it;
                        // each option opens its own group, closed as soon as its action is cached.
                        composer.R(796467522);
                        // Undo delay choices in seconds
                        Iterator iterator = k2.m_2.u(new Integer[]{0, 5, 10, 20, 30}).iterator();
                        while (iterator.hasNext()) {
                            int seconds = ((Number) iterator.next()).intValue();
                            // Label example: 0 gives "Сразу", 5 gives "5 с", 30 gives "30 с".
                            String label = seconds == 0 ? "Сразу" : seconds + " с";
                            // Only the option equal to the current value is selected. With state
                            // 10, only the third option is marked; with a value outside the list,
                            // such as 15, none is.
                            boolean selected = ((Number) state.getValue()).intValue() == seconds;
                            composer.R(85957080);
                            // Uses | rather than ||, so both d(seconds) and h(viewModel) are
                            // always evaluated; the action is rebuilt when either one reports a
                            // change.
                            boolean optionChanged = composer.d(seconds) | composer.h(viewModel);
                            Object selectAction = composer.G();
                            if (optionChanged || selectAction == empty) {
                                // Each option captures its own seconds value, so selecting a radio
                                // hands that number to UndoSendAction together with state and
                                // viewModel.
                                selectAction = new UndoSendAction(seconds, state, viewModel);
                                composer.b0(selectAction);
                            }
                            v2.a_2 onSelect = (v2.a_2) selectAction;
                            composer.p(false);
                            MailComponents.OptionChip(label, selected, onSelect, composer, 0);
                        }
                        composer.p(false);
                        // Closes the row node opened at V.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
