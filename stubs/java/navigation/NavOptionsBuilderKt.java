package navigation;

import kotlin.jvm.functions.Function1;

/** Stand-in for Jetpack Navigation's navOptions { ... } builder function. */
public final class NavOptionsBuilderKt {
    private NavOptionsBuilderKt() {
    }

    public static NavOptions navOptions(Function1<? super NavBuilder, ?> block) {
        NavBuilder b = new NavBuilder();
        block.invoke(b);
        return new NavOptions(b.popUpToRoute, b.popUpToId, b.flag);
    }
}
