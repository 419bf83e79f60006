package k2;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's CollectionsKt (obfuscated name; contains, plus, take, toList, toSet, drop first). */
public final class n_2 {
    private n_2() {
    }

    /** contains(items, element). */
    public static boolean D(Iterable<?> items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** plus(first, second): a new list of both. */
    public static List<Object> R(Collection<?> first, Iterable<?> second) {
        return CollectionsKt.plus(first, second);
    }

    /** take(n, items). */
    public static List<Object> V(int n, Iterable<?> items) {
        return CollectionsKt.take(items, n);
    }

    /** toList. */
    public static List<Object> Y(Iterable<?> items) {
        return CollectionsKt.toList(items);
    }

    /** toSet (keeps order). */
    public static <T> Set<T> b0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** drop(1): every element but the first. */
    public static <T> List<T> E(Iterable<? extends T> items) {
        return CollectionsKt.drop(items, 1);
    }
}
