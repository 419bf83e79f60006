package H;

import host.Node;
import material.Slots;

/**
 * Stand-in for Material 3's NavigationDrawerItem (obfuscated name): a clickable item node, checked
 * while selected, with icon, label and badge composed inside.
 */
public final class t1_2 {
    private t1_2() {
    }

    /** NavigationDrawerItem(label, selected, onClick, modifier, icon, badge, shape, colors, interactionSource,
     *  composer, changed, defaults). */
    public static void d(Object label, boolean selected, Object onClick, Object modifier, Object icon, Object badge,
            Object shape, j0_2 colors, Object interactionSource, L.p_2 composer, int changed, int defaults) {
        Node n = composer.open(new Node("item"));
        n.onClick = Slots.click(onClick);
        n.checked = selected;
        n.mod(modifier);
        Slots.call(icon, composer);
        Slots.call(label, composer);
        Slots.call(badge, composer);
        composer.p(true);
    }
}
