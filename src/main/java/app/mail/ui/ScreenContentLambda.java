/*
 * Renders one of ten screen pieces picked by mode, and each one uses the single action given at
 * construction. Modes 0, 3, 7 and 8 pass the action with a fixed content singleton to H.N1_2.f.
 * Modes 1 and 2 pass it with a button label to H.N1_2.i. Modes 4 to 6 show an
 * AccountScreens.InfoBanner with fixed Russian texts. Any other mode builds a layout node by hand
 * and nests a mode 8 instance. Each mode first tests the low bits of changed and composer.x(), and
 * only calls L() when that test passes.
 */
package app.mail.ui;

import H.e3;
import H.f3;

public final class ScreenContentLambda implements v2.e_2 {
    public final int mode;
    public final v2.a_2 action;

    public ScreenContentLambda(v2.a_2 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                // For example, changed 2 or 6 has low bits 2, so x() is asked; changed 0 or 1
                // always draws.
                if ((((Number) changed).intValue() & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    H.N1_2.f(this.action, null, false, null,
                            null, ComposableSingletons.SurfaceBlock, (L.p_2) composer, 196608, 30);
                }
                return j2.o_2.a;
            case 1:
                if ((((Number) changed).intValue() & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    H.N1_2.i(this.action, null, false, null, null,
                            null,
                            null,
                            null, null, DialogSingletons.buttonLabel, (L.p_2) composer, 805306368, 510);
                }
                return j2.o_2.a;
            case 2:
                if ((((Number) changed).intValue() & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    H.N1_2.i(
                            this.action, null, false, null, null, null,
                            null, null, null, MessageListSingletons.buttonLabel, (L.p_2) composer,
                            805306368, 510
                    );
                }
                return j2.o_2.a;
            case 3:
                if ((((Number) changed).intValue() & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    // Modes 3 and 7 make exactly the same call, both with StyleTokens.backButton.
                    H.N1_2.f(this.action, null, false, null,
                            null, StyleTokens.backButton, (L.p_2) composer, 196608, 30);
                }
                return j2.o_2.a;
            case 4:
                if (((((Number) changed).intValue()) & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    // The banner receives a title, a subtitle, the action, the composer and 54.
                    // Modes 5 and 6 differ from this one only in their two strings.
                    AccountScreens.InfoBanner("Чат с администрацией", "Ответим здесь и в личном кабинете", this.action,
                            (L.p_2) composer, 54);
                }
                return j2.o_2.a;
            case 5:
                if (((((Number) changed).intValue()) & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    AccountScreens.InfoBanner(
                            "Почта на других устройствах", "Outlook, iPhone, Mac, Thunderbird", this.action,
                            (L.p_2) composer, 54
                    );
                }
                return j2.o_2.a;
            case 6:
                if (((((Number) changed).intValue()) & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    AccountScreens.InfoBanner(
                            "Новости", "Тихая Почта · частная почтовая служба", this.action,
                            (L.p_2) composer, 54
                    );
                }
                return j2.o_2.a;
            case 7:
                if ((((Number) changed).intValue() & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    H.N1_2.f(this.action, null, false, null,
                            null, StyleTokens.backButton, (L.p_2) composer, 196608, 30);
                }
                return j2.o_2.a;
            case 8:
                if ((((Number) changed).intValue() & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    H.N1_2.f(this.action, null, false, null,
                            null, ShapeTokens.keyFileHintText, (L.p_2) composer, 196608, 30);
                }
                return j2.o_2.a;
            default:
                if ((((Number) changed).intValue() & 3) == 2
                        && ((L.p_2) composer).x()) {
                    ((L.p_2) composer).L();
                } else {
                    // Any mode outside 0 to 8, negative values included, lands here.
                    X.n_2 companion = X.n_2.a;
                    s.v_2 measurePolicy = s.u_2.a(
                            s.m_2.c, X.b_2.n, (L.p_2) composer, 0
                    );
                    // The key hash from composer.P and the local map from m() are captured before
                    // V() starts the node, and both are written into the node afterwards.
                    int compositeKeyHash = ((L.p_2) composer).P;
                    L.n0_2 localMap = ((L.p_2) composer).m();
                    X.q_2 modifier = X.a_2.d(
                            (L.p_2) composer, companion
                    );
                    w0.n_2 factory = w0.i_2.b;
                    ((L.p_2) composer).V();
                    // When composer.O is true, a new node is made from factory; otherwise e0() is
                    // called, so the factory runs only in the first case.
                    if (((L.p_2) composer).O) {
                        ((L.p_2) composer).l(factory);
                    } else {
                        ((L.p_2) composer).e0();
                    }

                    // The measure policy, the local map and later the modifier are each set
                    // through L.d_2.Q, each with its own w0.i_2 setter.
                    L.d_2.Q(
                            (L.p_2) composer, measurePolicy,
                            w0.i_2.e
                    );
                    L.d_2.Q(
                            (L.p_2) composer, localMap,
                            w0.i_2.d
                    );
                    w0.h_2 setCompositeKeyHash = w0.i_2.f;
                    // The key hash is written only when composer.O is true or when w2.i_2.a does
                    // not hold for G() and the captured hash.
                    if (((L.p_2) composer).O
                            || !w2.i_2.a(
                                    ((L.p_2) composer).G(), compositeKeyHash
                            )) {
                        m.a_2.y(compositeKeyHash, (L.p_2) composer, compositeKeyHash, setCompositeKeyHash);
                    }

                    L.d_2.Q(
                            (L.p_2) composer, modifier, w0.i_2.c
                    );
                    e3 colors = f3.a(
                            ThemeColors.brandPrimary,
                            (L.p_2) composer
                    );
                    // The inner content is a new mode 8 ScreenContentLambda with this same action,
                    // so it reuses the key-file hint call. The colors come from f3.a with
                    // brandPrimary.
                    H.A_2.b(
                            ShapeTokens.disableEncryptionPrompt, null,
                            T.f_2.b(
                                    -1489942609, new ScreenContentLambda(this.action, 8), (L.p_2) composer
                            ), null, 0.0F,
                            null, colors, (L.p_2) composer, 390, 186
                    );
                    // y2.a_2.c then receives companion passed through a_2.j with 12f and 0f,
                    // before p(true) closes the node.
                    y2.a_2.c(
                            androidx.compose.foundation.layout.a_2.j(companion, 12.0F, 0.0F, 2), (L.p_2) composer, 6,
                            0
                    );
                    ((L.p_2) composer).p(true);
                }
                return j2.o_2.a;
        }
    }
}
