/*
 * Restartable composable body that calls Decor.Logo again with the captured modifier and defaults
 * mask each time it is called with a composer.
 */
package app.mail.ui;

import app.mail.widgets.Decor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordFieldLambda implements Function2 {
    public final X.q_2 modifier;
    public final int changed;
    public final int defaults;

    public PasswordFieldLambda(X.q_2 modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        L.p_2 composer = (L.p_2) o1;
        // changed, with bit 0 forced on and converted by L.d_2.U, becomes the flags argument.
        int flags = L.d_2.U(changed | 1);
        Decor.Logo(modifier, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
