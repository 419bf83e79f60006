package runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose runtime's top-level functions (a made-up name): the same as L.d_2. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static SnapshotValue derivedStateOf(Function0<?> calculation) {
        return L.d_2.C(calculation);
    }

    public static void launchedEffect(L.p_2 composer, Object key, Function2<?, ?, ?> block) {
        L.d_2.e(composer, key, block);
    }

    /** Updater.set */
    public static void setNodeValue(L.p_2 composer, Object value, Object setter) {
        L.d_2.Q(composer, value, setter);
    }
}
