package H;

import host.Node;
import material.Slots;

/**
 * Stand-in for Material 3's DropdownMenu (a) and DropdownMenuItem (b) (obfuscated name). The menu
 * composes its items only while expanded, in a "menu" node whose extra is the dismiss action; an
 * item is a clickable node with its text, leading and trailing icons composed inside.
 */
public final class r_2 {
    private r_2() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     *  tonalElevation, shadowElevation, border, content, composer, changed, defaults). */
    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object border, Object content, L.p_2 composer, int changed, int defaults) {
        composer.R(-1);
        if (expanded) {
            Node n = composer.open(new Node("menu"));
            n.extra = onDismissRequest;
            n.mod(modifier);
            Slots.scoped(content, composer);
            composer.p(true);
        }
        composer.p(false);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding,
     *  interactionSource, composer, changed, defaults). */
    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, L.p_2 composer,
            int changed, int defaults) {
        Node n = composer.open(new Node("item"));
        n.onClick = Slots.click(onClick);
        n.enabled = enabled || Slots.byDefault(defaults, 5);
        n.mod(modifier);
        Slots.call(leadingIcon, composer);
        Slots.call(text, composer);
        Slots.call(trailingIcon, composer);
        composer.p(true);
    }
}
