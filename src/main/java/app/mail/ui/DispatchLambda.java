/*
 * Keeps three untyped arguments plus a changed mask. When invoked with a Composer and an Integer,
 * it replays either MessageUtils.MessageDetails or AccountScreens.InfoBanner with them, then
 * returns Unit.
 */
package app.mail.ui;

import app.jmap.EmailFull;
import app.mail.util.MessageUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifier.Modifier;
import runtime.ChangedFlags;
import runtime.Composer;

/**
 * Restarts one of two composables: kind 2 is MessageDetails and kind 3 is InfoBanner. first,
 * second and third are cast per kind, so the constructor arguments must match the chosen kind.
 */
public final class DispatchLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Arguments arrive as first, second, third, changed, kind. Swapping changed and kind still
     * compiles but selects the wrong branch.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (this.kind) {
            case 2: {
                integer.intValue();
                int flags = ChangedFlags.update(this.changed | 1);
                // Kind 2 needs first to be a MailViewModel, second an EmailFull and third a
                // Modifier, or the casts throw ClassCastException; the mask with its lowest bit
                // set goes through ChangedFlags.update.
                MessageUtils.MessageDetails((MailViewModel) this.first, (EmailFull) this.second, (Modifier) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                integer.intValue();
                int flags = ChangedFlags.update(this.changed | 1);
                AccountScreens.InfoBanner((String) this.first, (String) this.second, (v2.a_2) this.third, composer, flags);
                return Unit.INSTANCE;
            }
        }
        // A kind other than 2 or 3 calls nothing and still returns Unit.
        return Unit.INSTANCE;
    }
}
