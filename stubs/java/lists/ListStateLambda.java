package lists;

/**
 * Stand-in for a compiled derivedStateOf lambda (a made-up name): whether the list shows its end, that is,
 * whether the last visible item is within threshold items of the last one (load more).
 */
public final class ListStateLambda implements v2.a_2 {
    private final t.v_2 listState;
    private final int threshold;

    public ListStateLambda(t.v_2 listState, int threshold, Object screenState) {
        this.listState = listState;
        this.threshold = threshold;
    }

    @Override
    public Object a() {
        t.n_2 info = listState.getLayoutInfo();
        int total = info.h;
        int lastVisible = info.visibleItems.isEmpty() ? -1 : info.visibleItems.size() - 1;
        return total > 0 && lastVisible >= total - 1 - threshold;
    }
}
