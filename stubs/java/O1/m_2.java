package O1;

/**
 * Stand-in for Compose's LazyListInterval (obfuscated name): the key and content-type functions of
 * an items call (index to value, or null) and its item content (LazyItemScope, index, composer, changed).
 */
public class m_2 implements t.g_2.Interval {
    public final Object key;
    public final Object type;
    public final Object item;

    public m_2(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }

    @Override
    public Object key() {
        return key;
    }

    @Override
    public Object item() {
        return item;
    }
}
