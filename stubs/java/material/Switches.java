package material;

import host.Node;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Material 3's Switch under a made-up name: a "switch" node with its checked state,
 * whose click calls onCheckedChange with the other state.
 */
public final class Switches {
    private Switches() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer,
     *  changed, defaults). */
    @SuppressWarnings("unchecked")
    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent,
            boolean enabled, Object colors, Object interactionSource, L.p_2 composer, int changed, int defaults) {
        Node n = composer.add("switch");
        n.checked = checked;
        n.enabled = enabled || Slots.byDefault(defaults, 4);
        Function1<Object, ?> onChange = (Function1<Object, ?>) onCheckedChange;
        if (onChange != null) n.onClick = () -> onChange.invoke(!checked);
        n.mod(modifier);
    }
}
