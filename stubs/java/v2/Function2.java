package v2;

/** Stand-in for Kotlin's Function2 (a readable name beside v2.e_2): same type as v2.e_2. */
public interface Function2 extends e_2 {
}
