package t;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for Compose's LazyListState (obfuscated name). Nothing scrolls: it keeps a layout info
 * (snapshot state f) that says every item of the list is visible, so effects that watch the last
 * visible index see the end of the list.
 */
public class v_2 implements lazy.ListState {
    /** The measure result: a t.n_2. */
    public final MutableState<Object> f = SnapshotStateKt.mutableStateOf(new n_2(0), SnapshotStateKt.structuralEqualityPolicy());
    /** The scroll position, whose scrollable state (a) takes scroll requests. */
    public final Position e = new Position();

    @Override
    public n_2 getLayoutInfo() {
        return (n_2) f.getValue();
    }

    /** Called by the list after composing its items. */
    public void shown(int count) {
        if (getLayoutInfo().h != count) f.setValue(new n_2(count));
    }

    public static final class Position {
        public final Scroller a = new Scroller();
    }

    /** ScrollableState stand-in: scroll(priority, block) is a no-op, as nothing scrolls. */
    public static final class Scroller {
        public Object b(Object priority, Object block) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
