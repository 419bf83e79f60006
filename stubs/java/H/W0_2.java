package H;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Material 3's MaterialTheme composable (obfuscated name): provides the colour scheme
 * and typography to the content.
 */
public final class W0_2 {
    private W0_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content, composer, changed). */
    public static void a(Y_2 colorScheme, Object shapes, g3 typography, Object content, L.p_2 composer, int changed) {
        Map<Object, Object> locals = new HashMap<>();
        if (colorScheme != null) locals.put(a0_2.a, colorScheme);
        if (typography != null) locals.put(h3.a, typography);
        composer.provide(locals, () -> material.Slots.call(content, composer));
    }
}
