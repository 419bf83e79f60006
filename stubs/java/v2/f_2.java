package v2;

/**
 * Stand-in for Kotlin's Function3 (its obfuscated name): the real kotlin.jvm.functions.Function3, whose
 * obfuscated method h is its invoke.
 */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object h(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return h(p1, p2, p3);
    }
}
