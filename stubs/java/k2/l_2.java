package k2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's CollectionsKt (obfuscated name; list building, sorting, joining). */
public final class l_2 {
    private l_2() {
    }

    /** listOf(elements...). */
    @SafeVarargs
    public static <T> List<T> o(T... elements) {
        // With no elements this gives an array-backed list, where Kotlin's listOf gives its shared
        // empty list.
        return java.util.Arrays.asList(elements);
    }

    /** sortedWith(items, comparator). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<Object> T(Iterable<?> items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** firstOrNull(items). */
    public static Object J(Iterable<?> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** plus(items, element): a new ArrayList. */
    @SuppressWarnings("rawtypes")
    public static ArrayList S(Collection<?> items, Object element) {
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    /** toSet. */
    public static Set<Object> c0(Iterable<?> items) {
        return CollectionsKt.toSet(items);
    }

    /** joinToString(items, separator, prefix, postfix, transform) with Kotlin's default mask. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String N(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        // The mask's transform bit is ignored; the transform passes through as given.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix, (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
