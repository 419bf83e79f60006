package H;

import host.Node;
import material.Slots;

/**
 * Stand-in for Material 3's FloatingActionButton (obfuscated name): a clickable button node with
 * its content composed inside.
 */
public final class O0_2 {
    private O0_2() {
    }

    /** FloatingActionButton(onClick, modifier, flag, shape, containerColor, contentColor, elevation, content,
     *  composer, changed). */
    public static void a(Object onClick, Object modifier, boolean flag, Object shape, long containerColor,
            long contentColor, Object elevation, Object content, L.p_2 composer, int changed) {
        Node n = composer.open(new Node("button"));
        n.onClick = Slots.click(onClick);
        n.mod(modifier);
        Slots.call(content, composer);
        composer.p(true);
    }
}
