package L;

/**
 * Stand-in for Compose's State (obfuscated name): the real androidx State. Every state alias below it
 * (runtime.ValueState, runtime.StateValue, L.c0_2, runtime.MutableState, runtime.MutableValue) is one
 * chain, and runtime.SnapshotValue is the one class that implements them all.
 */
public interface W0_2 extends androidx.compose.runtime.State<Object> {
}
