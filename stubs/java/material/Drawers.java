package material;

import host.Node;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Material 3's navigation drawer composables under a made-up name: rememberDrawerState,
 * ModalNavigationDrawer (the drawer's content only while open, in a "drawer" node whose extra is the
 * close action, then the screen's content), ModalDrawerSheet (a box with its content) and
 * NavigationDrawerItemDefaults.colors (itemColors).
 */
public final class Drawers {
    private Drawers() {
    }

    /** rememberDrawerState(initialValue, composer, changed). */
    public static H.u0_2 rememberDrawerState(DrawerValue initial, L.p_2 composer, int changed) {
        composer.R(-2);
        Object state = composer.G();
        if (!(state instanceof H.u0_2)) {
            state = new H.u0_2(initial);
            composer.b0(state);
        }
        composer.p(false);
        return (H.u0_2) state;
    }

    /** ModalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content,
     *  composer, changed, defaults). */
    public static void ModalNavigationDrawer(Object drawerContent, Object modifier, H.u0_2 drawerState,
            boolean gesturesEnabled, long scrimColor, Object content, L.p_2 composer, int changed, int defaults) {
        composer.R(-3);
        if (drawerState.isOpen()) {
            Node n = composer.open(new Node("drawer"));
            n.extra = (Function0<Object>) () -> {
                drawerState.close();
                return kotlin.Unit.INSTANCE;
            };
            Slots.call(drawerContent, composer);
            composer.p(true);
        }
        composer.p(false);
        Slots.call(content, composer);
    }

    /** ModalDrawerSheet(drawerContainerColor, content, composer, changed). */
    public static void ModalDrawerSheet(long containerColor, Object content, L.p_2 composer, int changed) {
        composer.open(new Node("box"));
        Slots.scoped(content, composer);
        composer.p(true);
    }

    /** NavigationDrawerItemDefaults.colors(selectedContainerColor, selectedTextColor, composer, changed). */
    public static H.j0_2 itemColors(long selectedContainerColor, long selectedTextColor, L.p_2 composer,
            int changed) {
        return new H.j0_2(selectedContainerColor, selectedTextColor);
    }
}
