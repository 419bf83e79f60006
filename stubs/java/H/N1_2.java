package H;

import host.Node;
import material.Slots;

/**
 * Stand-in for Material 3's button composables (obfuscated name): b Button, g OutlinedButton,
 * i TextButton, f IconButton, d FilledIconButton each open a clickable button node and compose
 * their content inside it; e HorizontalDivider draws only, so it adds nothing.
 */
public final class N1_2 {
    private N1_2() {
    }

    private static void button(Object onClick, Object modifier, boolean enabled, Object content, boolean rowScope,
            L.p_2 composer) {
        Node n = composer.open(new Node("button"));
        n.onClick = Slots.click(onClick);
        n.enabled = enabled;
        n.mod(modifier);
        if (rowScope) Slots.scoped(content, composer);
        else Slots.call(content, composer);
        composer.p(true);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     *  content, composer, changed, defaults). */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            L.p_2 composer, int changed, int defaults) {
        button(onClick, modifier, enabled || Slots.byDefault(defaults, 2), content, true, composer);
    }

    /** OutlinedButton, with Button's parameters. */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            L.p_2 composer, int changed, int defaults) {
        button(onClick, modifier, enabled || Slots.byDefault(defaults, 2), content, true, composer);
    }

    /** TextButton, with Button's parameters. */
    public static void i(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            L.p_2 composer, int changed, int defaults) {
        button(onClick, modifier, enabled || Slots.byDefault(defaults, 2), content, true, composer);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults). */
    public static void f(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, L.p_2 composer, int changed, int defaults) {
        button(onClick, modifier, enabled || Slots.byDefault(defaults, 2), content, false, composer);
    }

    /** FilledIconButton(onClick, modifier, enabled, shape, colors, interactionSource, content, composer, changed). */
    public static void d(Object onClick, Object modifier, boolean enabled, Object shape, P0_2 colors,
            Object interactionSource, Object content, L.p_2 composer, int changed) {
        button(onClick, modifier, enabled, content, false, composer);
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed, defaults): drawing only. */
    public static void e(Object modifier, float thickness, long color, L.p_2 composer, int changed, int defaults) {
    }
}
