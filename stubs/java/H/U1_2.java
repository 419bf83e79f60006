package H;

import material.Slots;

/**
 * Stand-in for Material 3's Scaffold (obfuscated name): composes the top bar, the content (with
 * zero padding), the bottom bar, the snackbar host and the floating action button, in that order.
 */
public final class U1_2 {
    private U1_2() {
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     *  containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults). */
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, L.p_2 composer, int changed, int defaults) {
        composer.open(new host.Node("box")).mod(modifier);
        Slots.call(topBar, composer);
        Slots.call(content, new ui.measure.FixedPadding(0, 0, 0, 0), composer);
        Slots.call(bottomBar, composer);
        Slots.call(snackbarHost, composer);
        Slots.call(floatingActionButton, composer);
        composer.p(true);
    }
}
