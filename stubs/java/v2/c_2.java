package v2;

/**
 * Stand-in for Kotlin's Function1 (its obfuscated name): the real kotlin.jvm.functions.Function1, whose
 * obfuscated method j is its invoke.
 */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object j(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
