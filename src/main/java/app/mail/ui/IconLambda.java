/*
 * Restartable composable body that calls Decor.Header again with the captured title, subtitle,
 * size and defaults mask whenever it is invoked with a composer.
 */
package app.mail.ui;

import app.mail.widgets.Decor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final float size;
    public final int changed;
    public final int defaults;

    public IconLambda(String title, String subtitle, float size, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        L.p_2 composer = (L.p_2) o1;
        // As in the other slot lambdas here, changed gets its lowest bit set before conversion by
        // L.d_2.U; the second argument is unused.
        int flags = L.d_2.U(changed | 1);
        float size = this.size;
        int defaults = this.defaults;
        Decor.Header(title, subtitle, size, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
