package H;

import androidx.compose.material3.SnackbarVisuals;
import host.Node;

/**
 * Stand-in for Material 3's Snackbar (obfuscated name): a "snackbar" node with the message as a text
 * node and the action label, if any, as a clickable button that performs the action.
 */
public final class v2_2 {
    private v2_2() {
    }

    /** Snackbar(snackbarData, modifier, actionOnNewLine, shape, containerColor, contentColor, actionColor,
     *  actionContentColor, dismissActionContentColor, composer, changed, defaults). */
    public static void b(k2_2 data, Object modifier, boolean actionOnNewLine, Object shape, long containerColor,
            long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor,
            L.p_2 composer, int changed, int defaults) {
        SnackbarVisuals visuals = data.getVisuals();
        composer.open(new Node("snackbar")).mod(modifier);
        composer.add("text").text = visuals.getMessage();
        String action = visuals.getActionLabel();
        if (action != null) {
            Node button = composer.open(new Node("button"));
            button.onClick = () -> {
                data.performAction();
                return kotlin.Unit.INSTANCE;
            };
            composer.add("text").text = action;
            composer.p(true);
        }
        composer.p(true);
    }
}
