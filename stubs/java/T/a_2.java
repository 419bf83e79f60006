package T;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Stand-in for Compose's ComposableLambdaImpl (obfuscated name): wraps a composable lambda under
 * a key and calls it with whatever arguments (scope, composer, changed ...) it is invoked with.
 */
public class a_2 implements composable.ComposableBlock, v2.e_2, v2.f_2, Function4<Object, Object, Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final Object lambda;

    /**
     * tracked is ignored and invoke calls the lambda directly, unlike Compose's
     * ComposableLambdaImpl, which uses key and tracked for restart groups and recomposition.
     */
    public a_2(int key, Object lambda, boolean tracked) {
        this.key = key;
        this.lambda = lambda;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2) {
        return ((Function2<Object, Object, Object>) lambda).invoke(p1, p2);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3<Object, Object, Object, Object>) lambda).invoke(p1, p2, p3);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4<Object, Object, Object, Object, Object>) lambda).invoke(p1, p2, p3, p4);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((Function5<Object, Object, Object, Object, Object, Object>) lambda).invoke(p1, p2, p3, p4, p5);
    }
}
