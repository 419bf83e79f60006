package material;

import host.Node;

/** Stand-in for Material 3's FilterChip under a made-up name: a clickable "chip" node, checked while selected. */
public final class Chips {
    private Chips() {
    }

    /** filterChip(selected, onClick, label, selectedColor, composer, changed). */
    public static void filterChip(boolean selected, Object onClick, String label, long selectedColor, L.p_2 composer,
            int changed) {
        Node n = composer.add("chip");
        n.text = label;
        n.checked = selected;
        n.onClick = Slots.click(onClick);
    }
}
