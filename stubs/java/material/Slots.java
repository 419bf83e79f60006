package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared helper of the Material stand-ins (not a stand-in itself): calls composable slot lambdas
 * with the composer and a changed mask of 0, and reads a default bit of a defaults mask.
 */
public final class Slots {
    private Slots() {
    }

    /** The lambda inside a composable-lambda wrapper. */
    private static Object inner(Object slot) {
        Object f = slot;
        while (f instanceof T.a_2 a) f = a.lambda;
        return f;
    }

    /** Calls a slot lambda (composer, changed), or with the layout scope if it takes one; null composes nothing. */
    @SuppressWarnings("unchecked")
    public static void call(Object slot, L.p_2 composer) {
        if (slot == null) return;
        if (inner(slot) instanceof Function2) ((Function2<Object, Object, Object>) slot).invoke(composer, 0);
        else call(slot, s.w_2.a, composer);
    }

    /** Calls a slot lambda that takes a scope or value first (scope, composer, changed). */
    @SuppressWarnings("unchecked")
    public static void call(Object slot, Object scope, L.p_2 composer) {
        if (slot != null) ((Function3<Object, Object, Object, Object>) slot).invoke(scope, composer, 0);
    }

    /** Calls a slot that takes the layout scope (RowScope, ColumnScope, BoxScope are one object), or
     *  without it if the lambda takes none. */
    public static void scoped(Object slot, L.p_2 composer) {
        if (slot == null) return;
        if (inner(slot) instanceof Function3) call(slot, s.w_2.a, composer);
        else call(slot, composer);
    }

    /** A click action as the screen tree keeps it. */
    public static Function0<?> click(Object action) {
        return (Function0<?>) action;
    }

    /** True when the defaults mask marks argument i as left at its default. */
    public static boolean byDefault(int defaults, int i) {
        return (defaults & (1 << i)) != 0;
    }
}
