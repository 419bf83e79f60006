package adapters;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in for LazyListScope.items' key lambda (readable name): index to key(items[index]). */
public final class IndexedKey implements Function1<Object, Object> {
    private final Object key;
    private final List<?> items;

    public IndexedKey(Object key, int kind, List<?> items) {
        this.key = key;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object index) {
        return ((Function1<Object, Object>) key).invoke(items.get((Integer) index));
    }
}
