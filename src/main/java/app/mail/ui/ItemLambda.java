/*
 * Holds every argument of one MailScreensKt.EmailItem call and repeats that call with the Composer
 * it is invoked with, returning Unit. The constructor takes arguments in the order EmailItem
 * receives them, ending with the changed mask.
 */
package app.mail.ui;

import app.compose.MailScreensKt;
import app.jmap.EmailSummary;
import kotlin.Unit;
import lambdas.ClickAction;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import runtime.Composer;

public final class ItemLambda implements Function2 {

    public final EmailSummary email;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final ClickAction onPrimary;
    public final ClickAction onSecondary;
    public final ClickAction onTertiary;
    public final int changed;

    public ItemLambda(EmailSummary emailSummary, boolean z, boolean z2, boolean z3, ClickAction clickAction, ClickAction clickAction2, ClickAction clickAction3, int i) {
        this.email = emailSummary;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.tertiaryFlag = z3;
        this.onPrimary = clickAction;
        this.onSecondary = clickAction2;
        this.onTertiary = clickAction3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed, so a null value throws. The stored mask, with its
        // lowest bit set, goes through ChangedFlags.update.
        MailScreensKt.EmailItem(this.email, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.onPrimary, this.onSecondary, this.onTertiary, composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
