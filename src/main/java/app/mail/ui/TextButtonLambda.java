/*
 * Three-argument composable content that passes text and a colour to Y2.b: gold when enabled,
 * dimGold otherwise.
 */
package app.mail.ui;

import H.Y2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextButtonLambda implements Function3 {
    public final String text;
    public final boolean enabled;

    public TextButtonLambda(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        L.p_2 composer = (L.p_2) o2;
        int flags = ((Number) o3).intValue();
        // The first argument is unused. The call is skipped through composer.L() only when flags &
        // 0x11 equals 16 and composer.x() is true; flags of 16 can skip, while 17 or 0 never do.
        if ((flags & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            long color = enabled ? ThemeColors.gold : ThemeColors.dimGold;
            Y2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
