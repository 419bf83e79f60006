package lambda;

/** Stand-in for Kotlin's Function1 (a made-up name): same type as v2.c_2. */
public interface OneArgFunction extends callbacks.OneArgFunction {
}
