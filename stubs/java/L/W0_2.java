package L;

/**
 * Stand-in for Compose's State (obfuscated name): the real androidx State. L.c0_2 extends it, and
 * runtime.SnapshotValue is the one class that implements both.
 */
public interface W0_2 extends androidx.compose.runtime.State<Object> {
}
