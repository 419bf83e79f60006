package runtime;

/** Stand-in for Compose's State (another made-up name): same type as L.W0_2. */
public interface StateValue extends ValueState {
}
