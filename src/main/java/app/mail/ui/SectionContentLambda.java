/*
 * A restart lambda that replays either MailScreensKt.SectionContent or MailScreensKt.MailScreen
 * with the stored view model, callbacks and changed mask when invoked with a Composer and an
 * Integer. The constructor used fixes kind, and extra holds the one argument whose type differs
 * between the two calls.
 */
package app.mail.ui;

import app.compose.MailScreensKt;
import kotlin.Unit;
import callbacks.ClickAction;
import kotlin.jvm.functions.Function2;
import callbacks.OneArgFunction;
import runtime.ChangedFlags;
import runtime.Composer;

public final class SectionContentLambda implements Function2 {

    public final int kind;
    public final MailViewModel viewModel;
    public final OneArgFunction onAction;
    public final ClickAction onFirst;
    public final ClickAction onSecond;
    public final ClickAction onThird;
    public final ClickAction onFourth;
    public final Object extra;
    public final int changed;

    /**
     * Overload for MailScreen: kind becomes 1 and the fifth ClickAction is stored in extra, which
     * invoke passes last, after the four click actions.
     */
    public SectionContentLambda(MailViewModel mailViewModel, OneArgFunction oneArgFunction, ClickAction clickAction, ClickAction clickAction2, ClickAction clickAction3, ClickAction clickAction4, ClickAction clickAction5, int i) {
        this.kind = 1;
        this.viewModel = mailViewModel;
        this.onAction = oneArgFunction;
        this.onFirst = clickAction;
        this.onSecond = clickAction2;
        this.onThird = clickAction3;
        this.onFourth = clickAction4;
        this.extra = clickAction5;
        this.changed = i;
    }

    /**
     * Overload for SectionContent: kind becomes 0 and the second OneArgFunction goes into extra,
     * passed between onAction and the four click actions. The overloads differ only in the third
     * parameter type, so that type picks the overload at the call site.
     */
    public SectionContentLambda(MailViewModel mailViewModel, OneArgFunction oneArgFunction, OneArgFunction oneArgFunction2, ClickAction clickAction, ClickAction clickAction2, ClickAction clickAction3, ClickAction clickAction4, int i) {
        this.kind = 0;
        this.viewModel = mailViewModel;
        this.onAction = oneArgFunction;
        this.extra = oneArgFunction2;
        this.onFirst = clickAction;
        this.onSecond = clickAction2;
        this.onThird = clickAction3;
        this.onFourth = clickAction4;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // In both branches the stored mask, with its lowest bit set, goes through
                // ChangedFlags.update.
                int flags = ChangedFlags.update(this.changed | 1);
                MailScreensKt.SectionContent(this.viewModel, this.onAction, (OneArgFunction) this.extra, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ChangedFlags.update(this.changed | 1);
                // Any kind other than 0 takes this branch, though the constructors only ever set
                // kind to 0 or 1.
                MailScreensKt.MailScreen(this.viewModel, this.onAction, this.onFirst, this.onSecond, this.onThird, this.onFourth, (ClickAction) this.extra, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
