package lists;

/** Stand-in for Compose's LazyListInterval (a made-up name): same type as O1.m_2. */
public class ItemInterval extends O1.m_2 {
    public ItemInterval(Object key, Object type, Object item) {
        super(key, type, item);
    }
}
