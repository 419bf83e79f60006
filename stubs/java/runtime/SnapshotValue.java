package runtime;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's snapshot state object (a made-up name): the one class behind every state
 * alias. It wraps a real androidx state (mutableStateOf or derivedStateOf), so reads and writes go
 * through the real snapshot system.
 */
public final class SnapshotValue implements L.c0_2 {
    private final State<Object> state;

    public SnapshotValue(State<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState<Object>) state).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "State(" + state.getValue() + ")";
    }
}
