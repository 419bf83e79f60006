package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for Kotlin's CollectionsKt (a made-up name): minus(list, element) and lastOrNull. */
public final class ListUtils {
    private ListUtils() {
    }

    /** minus(items, element): a new list without the first element equal to element. */
    public static <T> List<T> minus(Collection<? extends T> items, Object element) {
        List<T> rest = new ArrayList<>(items);
        rest.remove(element);
        return rest;
    }

    public static Object lastOrNull(List<?> items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }
}
