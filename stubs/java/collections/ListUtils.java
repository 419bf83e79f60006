package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for Kotlin's CollectionsKt (a made-up name): plus(list, element) and lastOrNull. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List<Object> plus(Collection<?> items, Object element) {
        List<Object> all = new ArrayList<>(items);
        all.add(element);
        return all;
    }

    public static Object lastOrNull(List<?> items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }
}
