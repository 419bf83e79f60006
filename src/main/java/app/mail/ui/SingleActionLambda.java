package app.mail.ui;

import core.Unit;
import lambdas.ClickAction;
import lambdas.OneArgFunction;

/**
 * Every kind hands the captured action to the callback; kind only tells instances apart.
 */
public final class SingleActionLambda implements ClickAction {

    public final int kind;
    public final OneArgFunction callback;
    public final ClickAction action;

    public SingleActionLambda(OneArgFunction oneArgFunction, ClickAction clickAction, int i) {
        this.kind = i;
        this.callback = oneArgFunction;
        this.action = clickAction;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.action);
                return unit;
            case 1:
                this.callback.invoke(this.action);
                return unit;
            case 2:
                this.callback.invoke(this.action);
                return unit;
            default:
                this.callback.invoke(this.action);
                return unit;
        }
    }
}
