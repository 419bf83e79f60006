package L;

/** Stand-in for Compose's MutableState (obfuscated name): the real androidx MutableState, also a L.W0_2. */
public interface c0_2 extends runtime.StateValue, androidx.compose.runtime.MutableState<Object> {
}
