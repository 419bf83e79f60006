/*
 * A one-argument callback that writes its argument into state, with kind choosing how. Every
 * String kind first passes the text to w2.i_2.f with the name "it". Kind 2 stores the result of
 * E2.g_2.q0(text).toString() instead of the text, and kind 5 takes a Boolean. All other kinds,
 * including values above 6, store the text unchanged.
 */
package app.mail.ui;

import java.util.Locale;

public final class FieldUpdater implements v2.c_2 {
    public final int kind;
    public final L.c0_2 state;

    public FieldUpdater(L.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final java.lang.Object j(java.lang.Object p1) {
        kotlin.Unit unit = j2.o_2.a;
        L.c0_2 state = this.state;
        switch (this.kind) {
            case 0: {
                String text = (String) p1;
                w2.i_2.f(text, "it");
                state.setValue(text);
                return unit;
            }
            case 1: {
                String text = (String) p1;
                w2.i_2.f(text, "it");
                state.setValue(text);
                return unit;
            }
            case 2: {
                String text = (String) p1;
                w2.i_2.f(text, "it");
                // Kind 2 is the only kind whose stored value can differ from its input.
                state.setValue(E2.g_2.q0(text).toString());
                return unit;
            }
            case 3: {
                String text = (String) p1;
                w2.i_2.f(text, "it");
                state.setValue(text);
                return unit;
            }
            case 4: {
                String text = (String) p1;
                w2.i_2.f(text, "it");
                Locale locale = AccountScreens.RUSSIAN;
                state.setValue(text);
                return unit;
            }
            case 5: {
                // Kind 5 expects a Boolean: a String input throws ClassCastException, and a null
                // throws at booleanValue().
                Boolean checked = (Boolean) p1;
                checked.booleanValue();
                state.setValue(checked);
                return unit;
            }
            case 6: {
                String text = (String) p1;
                w2.i_2.f(text, "it");
                state.setValue(text);
                return unit;
            }
            default: {
                String text = (String) p1;
                w2.i_2.f(text, "it");
                state.setValue(text);
                return unit;
            }
        }
    }
}
