package lambda;

/** Stand-in for Kotlin's Function2 (a made-up name): same type as v2.e_2. */
public interface Function2 extends v2.e_2 {
}
