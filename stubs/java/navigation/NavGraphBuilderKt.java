package navigation;

/** Stand-in for Navigation Compose's NavGraphBuilder.composable(route, content). */
public final class NavGraphBuilderKt {
    private NavGraphBuilderKt() {
    }

    /** content is a Function4 (AnimatedScope, NavBackStackEntry, composer, changed). */
    public static void composable(NavGraphBuilder builder, String route, Object content) {
        builder.add(route, content);
    }
}
