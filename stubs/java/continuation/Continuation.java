package continuation;

/** Stand-in for Kotlin's Continuation (a made-up name): same type as n2.d_2. */
public interface Continuation extends continuations.Continuation {
}
