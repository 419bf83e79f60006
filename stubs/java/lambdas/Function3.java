package lambdas;

/** Stand-in for Kotlin's Function3 (a made-up name): same type as v2.f_2. */
public interface Function3 extends v2.f_2 {
}
