/*
 * Stores a text, a boolean, an untyped extra and a changed mask. When invoked with a Composer and
 * an Integer, it replays either MailComponents.OptionChip or MessageUtils.MessageBody with them,
 * returning Unit.
 */
package app.mail.ui;

import app.mail.components.MailComponents;
import app.mail.util.MessageUtils;
import kotlin.Unit;
import lambdas.ClickAction;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import runtime.Composer;

/**
 * Kind 0 restarts Label with extra cast to ClickAction. Other kinds restart MessageBody with extra
 * cast to String. Constructor order is text, flag, extra, changed, kind.
 */
public final class LabelLambda implements Function2 {

    public final int kind;
    public final String text;
    public final boolean flag;
    public final Object extra;
    public final int changed;

    public LabelLambda(String str, boolean z, Object obj, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.flag = z;
        this.extra = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            // Kind 0 calls MailComponents.OptionChip, and extra must then be a ClickAction or
            // null, or the cast throws.
            case 0:
                int flags = ChangedFlags.update(this.changed | 1);
                MailComponents.OptionChip(this.text, this.flag, (ClickAction) this.extra, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = ChangedFlags.update(this.changed | 1);
                // Every other kind calls MessageBody, and extra must be a String or null here;
                // both branches set the mask's lowest bit before ChangedFlags.update.
                MessageUtils.MessageBody(this.text, this.flag, (String) this.extra, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
