package androidx.compose.foundation;

import host.Mods;
import kotlin.jvm.functions.Function0;
import X.n_2;

/** Stand-in for Compose's clickable and background modifiers (obfuscated name). */
public final class a_2 {
    private a_2() {
    }

    /** background(color, shape): drawing only, the modifier passes unchanged. */
    public static n_2 b(Object modifier, long color, Object shape) {
        return n_2.same(modifier);
    }

    /** clickable(enabled, onClickLabel, role?, onClick) with defaults: adds the click action. */
    public static n_2 e(Object modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return click(modifier, onClick, (defaults & 1) != 0 ? Boolean.TRUE : enabled);
    }

    /** clickable(interactionSource?, onClick) with defaults: adds the click action. */
    public static n_2 f(Object modifier, Object other, Object onClick, int defaults) {
        return click(modifier, onClick, null);
    }

    public static n_2 click(Object modifier, Object onClick, Boolean enabled) {
        return n_2.plus(modifier, new Mods.Click((Function0<?>) onClick, enabled));
    }
}
