package util;

import host.Node;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's LazyColumn (readable name): a "list" node holding every item, composed
 * by the LazyListScope stand-in (lazy.ListScope). A t.v_2 state learns how many items there are.
 */
public final class LazyLists {
    private LazyLists() {
    }

    @SuppressWarnings("unchecked")
    public static void column(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            boolean userScrollEnabled, Object content, L.p_2 composer, int changed, int defaults) {
        lazy.ListScope scope = new lazy.ListScope();
        ((Function1<Object, Object>) content).invoke(scope);
        Node list = composer.open(new Node("list"));
        list.mod(modifier);
        int count = scope.composeAll(composer);
        composer.p(true);
        if (state instanceof t.v_2 s) s.shown(count);
    }
}
