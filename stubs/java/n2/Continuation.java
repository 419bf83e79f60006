package n2;

/** Stand-in for Kotlin's Continuation (a readable name beside n2.d_2): same type as n2.d_2. */
public interface Continuation extends d_2 {
}
