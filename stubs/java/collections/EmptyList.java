package collections;

/** Stand-in for Kotlin's EmptyList (a made-up package): INSTANCE is the empty list. */
public final class EmptyList {
    @SuppressWarnings("rawtypes")
    public static final java.util.List INSTANCE = k2.w_2.a;

    private EmptyList() {
    }
}
