package H;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import material.DrawerValue;

/**
 * Stand-in for Material 3's DrawerState (obfuscated name): open or closed, held in real snapshot
 * state so that a change recomposes the screen. It is material.DrawerState;
 * a(value) is snapTo. Changes are immediate.
 */
public class u0_2 implements material.DrawerState {
    private final MutableState<DrawerValue> value;

    public u0_2(DrawerValue initial) {
        value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public boolean isOpen() {
        return value.getValue() == DrawerValue.Open;
    }

    /** snapTo(target). */
    public void a(DrawerValue target) {
        value.setValue(target);
    }

    @Override
    public void close() {
        a(DrawerValue.Closed);
    }

    @Override
    public void animateTo(DrawerValue target) {
        a(target);
    }
}
