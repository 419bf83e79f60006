package util;

import java.util.List;

/** Stand-in for Kotlin's listOf(element) (readable name): hands on to kotlin.collections. */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
