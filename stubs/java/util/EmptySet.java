package util;

import java.util.Set;

/** Stand-in for Kotlin's EmptySet (readable name): the real empty set. */
public final class EmptySet {
    @SuppressWarnings("rawtypes")
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
