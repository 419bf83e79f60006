package n2;

/** Stand-in for Kotlin's Continuation (obfuscated name): the real kotlin.coroutines.Continuation. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
