package u;

/**
 * Stand-in for the scroll block that LazyListState.scrollToItem(index, offset) runs (obfuscated
 * name), a suspend lambda over the real SuspendLambda (p2.i_2). Nothing scrolls here, so its body
 * does nothing; it keeps the index and offset it was made with.
 */
public class k_2 extends p2.i_2 {
    private final int index;
    private final int offset;
    private final Object position;

    @SuppressWarnings("unchecked")
    public k_2(int index, int offset, Object position, int label, kotlin.coroutines.Continuation<?> completion) {
        super(2, (kotlin.coroutines.Continuation<Object>) completion);
        this.index = index;
        this.offset = offset;
        this.position = position;
    }

    @Override
    public n2.d_2 k(Object value, n2.d_2 completion) {
        return new k_2(index, offset, position, 0, completion);
    }

    @Override
    public Object n(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
