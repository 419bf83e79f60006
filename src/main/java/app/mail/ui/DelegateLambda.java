/*
 * Stores the arguments of one composable call and repeats that call whenever it is invoked with a
 * Composer and an Integer mask, returning Unit; kind picks which of the two calls runs.
 */
package app.mail.ui;

import app.compose.MailComponents;
import composable.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import runtime.Composer;

/**
 * Kind 0 restarts MailComponents.emptyMessage with content as a String. Any other kind restarts
 * AppTheme.Theme with content as a ComposableLambda. Constructor order is content, changed, kind.
 */
public final class DelegateLambda implements Function2 {

    public final int kind;
    public final Object content;
    public final int changed;

    /**
     * The changed value is stored as given; invoke sets its lowest bit before passing it through
     * ChangedFlags.update, and the result becomes the flags argument of the repeated call.
     */
    public DelegateLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.content = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (this.kind) {
            case 0:
                integer.intValue();
                int flags = ChangedFlags.update(this.changed | 1);
                MailComponents.emptyMessage((String) this.content, composer, flags);
                return Unit.INSTANCE;
            default:
                // getClass throws NullPointerException when the Integer argument is null, as
                // intValue does in the other branch.
                integer.getClass();
                int flags2 = ChangedFlags.update(this.changed | 1);
                AppTheme.Theme((ComposableLambda) this.content, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
