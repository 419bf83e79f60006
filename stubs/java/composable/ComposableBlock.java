package composable;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Stand-in for Compose's ComposableLambda interface (a made-up name): what T.a_2 implements, callable
 * with any argument count its caller uses (scope, composer, changed ...).
 */
public interface ComposableBlock extends v2.e_2, v2.f_2, Function4<Object, Object, Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object> {
}
