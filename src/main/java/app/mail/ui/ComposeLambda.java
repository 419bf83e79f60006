/*
 * A stored callback that calls one of four screen functions with a MailViewModel. kind picks the
 * target, and the saved flags, with bit 1 set, pass through L.d_2.U first.
 */
package app.mail.ui;

import app.compose.ComposeScreens;
import app.results.Results;
import app.screens.ScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final MailViewModel vm;
    public final int flags;

    public ComposeLambda(MailViewModel mailViewModel, int flags, int kind) {
        this.kind = kind;
        this.vm = mailViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int updateChangedFlags = L.d_2.U(this.flags | 1);
                ScreenKt.Header(this.vm, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = L.d_2.U(this.flags | 1);
                Results.Indicator(this.vm, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Kinds 2 and 3 both call composeScreen; any value outside 0 to 3 goes to
            // composeActions.
            case 2:
                int updateChangedFlags3 = L.d_2.U(this.flags | 1);
                ComposeScreens.composeScreen(this.vm, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = L.d_2.U(this.flags | 1);
                ComposeScreens.composeScreen(this.vm, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags5 = L.d_2.U(this.flags | 1);
                ComposeScreens.composeActions(this.vm, composer, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
