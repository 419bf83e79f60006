package v2;

/**
 * Stand-in for Kotlin's Function2 (its obfuscated name): the real kotlin.jvm.functions.Function2, whose
 * obfuscated method i is its invoke.
 */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
