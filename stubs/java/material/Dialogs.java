package material;

import host.Node;

/**
 * Stand-in for Material 3's AlertDialog under a made-up name: a "dialog" node (extra: the dismiss
 * action) with icon, title, text, dismiss button and confirm button composed inside. The caller
 * calls it only while the dialog is shown.
 */
public final class Dialogs {
    private Dialogs() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor,
     *  composer, changed, changed1). */
    public static void AlertDialog(Object onDismissRequest, Object confirmButton, Object modifier,
            Object dismissButton, Object icon, Object title, Object text, long containerColor, L.p_2 composer,
            int changed, int changed1) {
        Node n = composer.open(new Node("dialog"));
        n.extra = onDismissRequest;
        n.mod(modifier);
        Slots.call(icon, composer);
        Slots.call(title, composer);
        Slots.call(text, composer);
        Slots.call(dismissButton, composer);
        Slots.call(confirmButton, composer);
        composer.p(true);
    }
}
