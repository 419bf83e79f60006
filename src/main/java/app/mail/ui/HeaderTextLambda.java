/*
 * Lays out two text lines in a column: the title in the primary text colour, with the subtitle
 * under it in the secondary colour and a different typography style. The body never reads kind.
 */
package app.mail.ui;

import H.Y2;
import H.g3;
import H.h3;

/**
 * Title slot of InfoBanner's top bar: the title over its subtitle. kind is kept as given; the
 * banner passes 2.
 */
public final class HeaderTextLambda implements v2.e_2 {
    public final String title;
    public final int kind;
    public final String subtitle;

    public HeaderTextLambda(String title, int kind, String subtitle) {
        this.title = title;
        this.kind = kind;
        this.subtitle = subtitle;
    }

    @Override
    public final Object i(Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        // When the low two bits of the flags equal 2 and composer.x() holds, the whole body is
        // skipped.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Emits the column layout node that holds the two lines.
            s.v_2 measurePolicy = s.u_2.a(s.m_2.c, X.b_2.n, composer, 0);
            // The composite key hash is captured before the node opens, so that it can be written
            // into the node below.
            int compositeKeyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a_2.d(composer, X.n_2.a);
            w0.n_2 nodeFactory = w0.i_2.b;
            composer.V();
            // composer.O is true while inserting, and then a fresh node is built from the factory;
            // otherwise the existing node is reused.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, measurePolicy, w0.i_2.e);
            L.d_2.Q(composer, localMap, w0.i_2.d);
            // The key hash is stored only on insert, or when the remembered value differs from the
            // hash read above.
            if (composer.O || !w2.i_2.a(composer.G(), compositeKeyHash)) {
                m.a_2.y(compositeKeyHash, composer, compositeKeyHash, w0.i_2.f);
            }
            L.d_2.Q(composer, materialized, w0.i_2.c);
            L.X0_2 typography = h3.a;
            Y2.b(this.title, null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3) composer.k(typography)).g, composer, 0, 0, 65530);
            Y2.b(this.subtitle, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3) composer.k(typography)).l, composer, 0, 0, 65530);
            // p(true) closes the node group opened by V(), so it must follow both text lines.
            composer.p(true);
        }
        return j2.o_2.a;
    }
}
