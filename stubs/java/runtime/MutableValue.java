package runtime;

/** Stand-in for Compose's MutableState (another made-up name): same type as L.c0_2. */
public interface MutableValue extends MutableState {
}
