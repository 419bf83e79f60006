package lazy;

/** Stand-in for Compose's rememberLazyListState (readable name): as t.y_2.a. */
public final class ListStates {
    private ListStates() {
    }

    public static t.v_2 remember(L.p_2 composer) {
        return t.y_2.a(composer);
    }
}
