/*
 * A Function1 that receives a draw scope, cast to g0.d_2. Each call builds a new BitmapShader from
 * brush, draws two layers into that scope and returns Unit.
 */
package app.mail.ui;

import android.graphics.BitmapShader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackgroundDrawer implements Function1 {
    public final e0.g_2 brush;
    public final float alphaFraction;

    public BackgroundDrawer(e0.g_2 brush, float alphaFraction) {
        this.brush = brush;
        this.alphaFraction = alphaFraction;
    }

    @Override
    public final Object invoke(Object o1) {
        g0.d_2 scope = (g0.d_2) o1;
        // Картинка плиткой на весь фон, поверх — затемняющий слой
        BitmapShader shader = new BitmapShader(e0.K_2.l(brush), e0.K_2.E(1), e0.K_2.E(1));
        g0.d_2.q0(scope, new e0.q_2(shader), 0L, 0L, 0.0F, null, 126);
        long overlayColor = e0.K_2.d(4278853399L);
        // alphaFraction and the fixed overlay colour are combined by e0.u_2.b before the fill.
        g0.d_2.A(0.0F, 126, e0.u_2.b(alphaFraction, overlayColor), 0L, scope);
        return Unit.INSTANCE;
    }
}
