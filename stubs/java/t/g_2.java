package t;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's LazyListScope (obfuscated name): collects the item and items calls of a
 * LazyColumn's content, then composes every item (nothing is lazy), each in a group keyed by the
 * item's key. lazy.ListScope is its other name; util.LazyLists.column makes and composes it.
 */
public class g_2 {
    /** The intervals (items calls) in order. */
    public final Intervals a = new Intervals();

    /** item(content) with default key and content type. */
    public static void a(g_2 scope, Object content) {
        scope.a.entries.add(new Entry(1, null, content, false));
    }

    /** An items interval as the caller builds it: a key per index (Function1 or null) and item content. */
    public interface Interval {
        /** Function1 from index to key, or null for positional keys. */
        Object key();

        /** Function4 of (LazyItemScope, index, composer, changed). */
        Object item();
    }

    /** MutableIntervalList stand-in. */
    public static final class Intervals {
        final List<Entry> entries = new ArrayList<>();

        /** addInterval(size, interval) */
        public void a(int size, Object interval) {
            add(size, interval);
        }

        public void add(int size, Object interval) {
            Interval i = (Interval) interval;
            entries.add(new Entry(size, i.key(), i.item(), true));
        }
    }

    static final class Entry {
        final int size;
        final Object key;
        final Object content;
        final boolean indexed;

        Entry(int size, Object key, Object content, boolean indexed) {
            this.size = size;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
        }
    }

    /** Composes every item into the composer's current node; returns the number of items. */
    @SuppressWarnings("unchecked")
    public int composeAll(L.p_2 composer) {
        int count = 0;
        for (Entry e : a.entries) {
            for (int i = 0; i < e.size; i++, count++) {
                Object key = e.key instanceof Function1<?, ?> f ? ((Function1<Object, Object>) f).invoke(i) : "#" + count;
                composer.startKeyed(key);
                if (e.indexed) {
                    ((Function4<Object, Object, Object, Object, Object>) e.content).invoke(s.w_2.a, i, composer, 0);
                } else {
                    ((Function3<Object, Object, Object, Object>) e.content).invoke(s.w_2.a, composer, 0);
                }
                composer.p(false);
            }
        }
        return count;
    }
}
