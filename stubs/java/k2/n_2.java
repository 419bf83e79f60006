package k2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Kotlin's CollectionsKt (obfuscated name; contains, plus, take, toList, toSet, drop first). */
public final class n_2 {
    private n_2() {
    }

    /** contains(items, element). */
    public static boolean D(Iterable<?> items, Object element) {
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    /** plus(first, second): a new list of both. */
    public static List<Object> R(Collection<?> first, Iterable<?> second) {
        List<Object> all = new ArrayList<>(first);
        second.forEach(all::add);
        return all;
    }

    /** take(n, items). */
    public static List<Object> V(int n, Iterable<?> items) {
        List<Object> out = new ArrayList<>();
        Iterator<?> it = items.iterator();
        while (out.size() < n && it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    /** toList. */
    public static List<Object> Y(Iterable<?> items) {
        List<Object> out = new ArrayList<>();
        items.forEach(out::add);
        return out;
    }

    /** toSet (keeps order). */
    public static <T> Set<T> b0(Iterable<? extends T> items) {
        Set<T> out = new LinkedHashSet<>();
        items.forEach(out::add);
        return out;
    }

    /** drop(1): every element but the first. */
    public static <T> List<T> E(Iterable<? extends T> items) {
        List<T> out = new ArrayList<>();
        items.forEach(out::add);
        return out.isEmpty() ? out : out.subList(1, out.size());
    }
}
