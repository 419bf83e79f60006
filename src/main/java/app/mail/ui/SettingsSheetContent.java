/*
 * Draws a button through H.N1_2.f whose content is MailScreenSlots(viewModel, 6) and whose click
 * action is an app.navigation.ActionLambda of kind 4 holding scope and drawerState. That is a
 * different class from the ActionLambda used in ComposeScreenLambda.
 */
package app.mail.ui;

import app.navigation.ActionLambda;

public final class SettingsSheetContent implements v2.e_2 {
    public final K2.c_2 scope;
    public final H.u0_2 drawerState;
    public final MailViewModel viewModel;

    public SettingsSheetContent(K2.c_2 scope, H.u0_2 drawerState, MailViewModel viewModel) {
        this.scope = scope;
        this.drawerState = drawerState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        L.p_2 composer = (L.p_2) o1;
        if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.R(-145733920);
            K2.c_2 scope = this.scope;
            boolean scopeChanged = composer.h(scope);
            H.u0_2 drawerState = this.drawerState;
            // The action is rebuilt when scope or drawerState reports a change, or when the read
            // value equals L.l_2.a; viewModel is not checked, because the action does not hold it.
            boolean invalid = scopeChanged | composer.f(drawerState);
            Object remembered = composer.G();
            if (invalid || remembered == L.l_2.a) {
                remembered = new ActionLambda(scope, 4, drawerState);
                composer.b0(remembered);
            }
            v2.a_2 onClick = (v2.a_2) remembered;
            composer.p(false);
            H.N1_2.f(onClick, null, false, null, null, T.f_2.b(-1404263919, new MailScreenSlots(viewModel, 6), composer), composer, 196608, 30);
        }
        return j2.o_2.a;
    }
}
