/*
 * A click action that passes its stored action to its stored one-argument callback and returns
 * Unit.
 */
package app.mail.ui;

import kotlin.Unit;
import lambdas.ClickAction;

public final class SingleActionLambda implements ClickAction {

    public final int kind;
    public final v2.c_2 callback;
    public final v2.a_2 action;

    public SingleActionLambda(v2.c_2 oneArgFunction, v2.a_2 clickAction, int i) {
        this.kind = i;
        this.callback = oneArgFunction;
        this.action = clickAction;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All four branches make the same call, so kind does not change what happens. The callback
        // receives the action object itself, not the result of running it.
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
