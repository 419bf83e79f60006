package navigation;

import kotlin.jvm.functions.Function1;

/** Stand-in for Jetpack Navigation's navOptions { ... } builder function. */
public final class NavOptionsBuilderKt {
    private NavOptionsBuilderKt() {
    }

    public static NavOptions navOptions(Function1<? super NavOptionsBuilder, ?> block) {
        NavOptionsBuilder b = new NavOptionsBuilder();
        block.invoke(b);
        // Only the popUpTo target and inclusive flag are carried, unlike the real builder, which
        // also sets launchSingleTop, restoreState and animations.
        return new NavOptions(b.popUpToRoute, b.popUpToId, b.inclusive);
    }
}
