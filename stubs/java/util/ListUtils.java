package util;

import java.util.List;

/** Stand-in for Kotlin's Iterable.toList (readable name): hands on to kotlin.collections. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
