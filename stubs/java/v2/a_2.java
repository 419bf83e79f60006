package v2;

/**
 * Stand-in for Kotlin's Function0 (its obfuscated name): the real kotlin.jvm.functions.Function0, whose
 * obfuscated method a is its invoke.
 */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
