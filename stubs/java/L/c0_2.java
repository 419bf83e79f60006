package L;

/** Stand-in for Compose's MutableState (obfuscated name): the real androidx MutableState, also a L.W0_2. */
public interface c0_2 extends W0_2, androidx.compose.runtime.MutableState<Object> {
}
