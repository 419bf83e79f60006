package k2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Kotlin's CollectionsKt (obfuscated name; list building, sorting, joining). */
public final class l_2 {
    private l_2() {
    }

    /** listOf(elements...). */
    @SafeVarargs
    public static <T> List<T> o(T... elements) {
        return java.util.Arrays.asList(elements);
    }

    /** toList. */
    public static List<Object> Z(Iterable<?> items) {
        return n_2.Y(items);
    }

    /** drop(n, items). */
    public static List<Object> W(int n, Iterable<?> items) {
        List<Object> all = n_2.Y(items);
        return new ArrayList<>(all.subList(Math.min(n, all.size()), all.size()));
    }

    /** sortedWith(items, comparator). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<Object> T(Iterable<?> items, Comparator comparator) {
        List<Object> all = n_2.Y(items);
        all.sort(comparator);
        return all;
    }

    /** first(items). */
    public static Object F(Iterable<?> items) {
        return items.iterator().next();
    }

    /** firstOrNull(items). */
    public static Object J(Iterable<?> items) {
        java.util.Iterator<?> it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /** plus(items, element): a new ArrayList; an Iterable element adds all its elements. */
    @SuppressWarnings("rawtypes")
    public static ArrayList S(Collection<?> items, Object element) {
        ArrayList<Object> all = new ArrayList<>(items);
        if (element instanceof Iterable<?> more) {
            more.forEach(all::add);
        } else {
            all.add(element);
        }
        return all;
    }

    /** toSet. */
    public static Set<Object> c0(Iterable<?> items) {
        return new LinkedHashSet<>(n_2.Y(items));
    }

    /** joinToString(items, separator, prefix, postfix, transform) with Kotlin's default mask. */
    @SuppressWarnings("unchecked")
    public static String N(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        StringBuilder out = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(sep);
            }
            first = false;
            out.append(transform == null ? String.valueOf(item)
                    : ((kotlin.jvm.functions.Function1<Object, Object>) transform).invoke(item));
        }
        out.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return out.toString();
    }
}
