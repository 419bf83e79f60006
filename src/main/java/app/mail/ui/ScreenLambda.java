/*
 * Holds the arguments of ScreenKt.Screen so the function can be called again with a new composer;
 * the stored flags get bit 1 set and pass through L.d_2.U first.
 */
package app.mail.ui;

import app.screens.ScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final String title;
    public final String message;
    public final String hint;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function1 onDone;
    public final int flags;

    public ScreenLambda(String title, String message, String hint, boolean enabled, Function0 onBack, Function1 onDone, int flags) {
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = L.d_2.U(this.flags | 1);
        String title = this.title;
        String message = this.message;
        String hint = this.hint;
        Function0 onBack = this.onBack;
        Function1 onDone = this.onDone;
        // All stored values, including enabled, onBack and onDone, are passed through unchanged.
        ScreenKt.Screen(title, message, hint, this.enabled, onBack, onDone, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
