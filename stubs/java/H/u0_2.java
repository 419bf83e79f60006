package H;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import sync.SyncMode;

/**
 * Stand-in for Material 3's DrawerState (obfuscated name): open or closed, held in real snapshot
 * state so that a change recomposes the screen. It is sync.SyncManager (waitForUpdates is close,
 * refresh is animateTo) and material.StateHolder; a(value) is snapTo. Changes are immediate.
 */
public class u0_2 implements material.StateHolder {
    private final MutableState<SyncMode> value;

    public u0_2(SyncMode initial) {
        value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public boolean isOpen() {
        return value.getValue() == SyncMode.Open;
    }

    /** snapTo(target). */
    public void a(SyncMode target) {
        value.setValue(target);
    }

    /** close */
    @Override
    public void waitForUpdates() {
        a(SyncMode.Closed);
    }

    /** animateTo(target) */
    @Override
    public void refresh(SyncMode target) {
        a(target);
    }
}
