/*
 * Emits this.text through Y2.b, skipping when bits 0-1 of changed equal 2 and x() is true. Kind 0
 * passes no style; every other kind passes style n of the g3 read from composer.k(h3.a).
 */
package app.mail.ui;

import H.Y2;
import H.g3;
import H.h3;

public final class LabelComposable implements v2.e_2 {
    public final int kind;
    /**
     * The text is the same for either kind; only the style source differs.
     */
    public final String text;

    public LabelComposable(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final java.lang.Object i(java.lang.Object p1, java.lang.Object p2) {
        switch (this.kind) {
            case 0:
                L.p_2 composer = (L.p_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Y2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return j2.o_2.a;
            default:
                L.p_2 composer2 = (L.p_2) p1;
                int changed2 = ((Number) p2).intValue();
                if ((changed2 & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    // Any kind other than 0 lands here, not only 1.
                    F0.K_2 style = ((g3) composer2.k(h3.a)).n;
                    Y2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65534);
                }
                return j2.o_2.a;
        }
    }
}
