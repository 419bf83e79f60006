/*
 * Restartable composable body that calls Decor.Shadow again with the captured elevation and
 * modifier.
 */
package app.mail.ui;

import app.mail.widgets.Decor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollableBoxLambda implements Function2 {
    public final float elevation;
    public final X.q_2 modifier;
    public final int changed;

    public ScrollableBoxLambda(float elevation, X.q_2 modifier, int changed) {
        this.elevation = elevation;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        L.p_2 composer = (L.p_2) o1;
        int flags = L.d_2.U(this.changed | 1);
        // Decor.Shadow takes the flags before the composer and the modifier last, unlike the other
        // Decor calls in these lambdas, so keep this argument order.
        Decor.Shadow(elevation, flags, composer, modifier);
        return Unit.INSTANCE;
    }
}
