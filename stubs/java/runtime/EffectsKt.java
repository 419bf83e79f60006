package runtime;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's EffectsKt (a made-up class name): LaunchedEffect, as L.d_2.e. */
public final class EffectsKt {
    private EffectsKt() {
    }

    public static void launchedEffect(L.p_2 composer, Object key, Function2<?, ?, ?> block) {
        L.d_2.e(composer, key, block);
    }
}
