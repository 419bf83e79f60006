package H;

import material.Slots;

/**
 * Stand-in for Material 3's TopAppBar (obfuscated name): a "topbar" node with the navigation icon,
 * the title and the actions composed inside.
 */
public final class A_2 {
    private A_2() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer,
     *  changed, defaults). */
    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, e3 colors, L.p_2 composer, int changed, int defaults) {
        composer.open(new host.Node("topbar")).mod(modifier);
        Slots.call(navigationIcon, composer);
        Slots.call(title, composer);
        Slots.scoped(actions, composer);
        composer.p(true);
    }
}
