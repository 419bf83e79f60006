package navigation;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Navigation Compose's NavHost and rememberNavController: composes the current back
 * stack entry's content inside a group keyed by the entry, so its remembered values and effects
 * belong to that entry and are dropped when it leaves the top.
 */
public final class NavHostKt {
    private NavHostKt() {
    }

    /** rememberNavController: one controller kept in a slot. */
    public static NavController rememberNavController(L.p_2 composer) {
        composer.R(-1250011312);
        Object controller = composer.G();
        if (controller == L.l_2.a) {
            controller = new NavController();
            composer.b0(controller);
        }
        composer.p(false);
        return (NavController) controller;
    }

    /** NavHost(navController, startDestination, modifier, builder): builder fills the graph once. */
    @SuppressWarnings("unchecked")
    public static void NavHost(NavController navController, String startDestination, Object modifier,
            Function1<? super NavGraphBuilder, ?> builder, L.p_2 composer, int changed) {
        composer.T(-1906640327);
        if (!navController.hasGraph()) {
            NavGraphBuilder graph = new NavGraphBuilder();
            builder.invoke(graph);
            navController.setGraph(graph, startDestination, (ComponentActivity) host.Host.current().activity);
        }
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry != null) {
            composer.startKeyed(entry.id);
            ((Function4<Object, Object, Object, Object, ?>) entry.content)
                    .invoke(animation.AnimatedScope.INSTANCE, entry, composer, 0);
            composer.p(false);
        }
        composer.r();
    }
}
