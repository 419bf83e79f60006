package navoptions;

import app.navigation.NavBuilder;
import kotlin.jvm.functions.Function1;
import navigation.NavOptions;

/** Stand-in for Jetpack Navigation's navOptions { ... } builder function (made-up class name). */
public final class BundleKt {
    private BundleKt() {
    }

    public static NavOptions navOptions(Function1<? super NavBuilder, ?> block) {
        NavBuilder b = new NavBuilder();
        block.invoke(b);
        return new NavOptions(b.popUpToRoute, b.popUpToId, b.flag);
    }
}
