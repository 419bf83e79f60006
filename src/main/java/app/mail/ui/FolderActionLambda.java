/*
 * A click action that hands its stored Mailbox to its stored one-argument callback and returns
 * Unit.
 */
package app.mail.ui;

import app.jmap.Mailbox;
import kotlin.Unit;
import lambdas.ClickAction;

public final class FolderActionLambda implements ClickAction {

    public final int kind;
    public final v2.c_2 callback;
    public final Mailbox mailbox;

    public FolderActionLambda(v2.c_2 oneArgFunction, Mailbox mailbox, int i) {
        this.kind = i;
        this.callback = oneArgFunction;
        this.mailbox = mailbox;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the kind value has no effect on the outcome.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.mailbox);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.mailbox);
                return Unit.INSTANCE;
        }
    }
}
