package app.mail.ui;

import app.jmap.Mailbox;
import core.Unit;
import lambdas.ClickAction;
import lambdas.OneArgFunction;

/**
 * Both kinds pass the captured mailbox to the callback; kind only tells instances apart.
 */
public final class FolderActionLambda implements ClickAction {

    public final int kind;
    public final OneArgFunction callback;
    public final Mailbox mailbox;

    public FolderActionLambda(OneArgFunction oneArgFunction, Mailbox mailbox, int i) {
        this.kind = i;
        this.callback = oneArgFunction;
        this.mailbox = mailbox;
    }

    @Override
    public final Object invoke() {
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
