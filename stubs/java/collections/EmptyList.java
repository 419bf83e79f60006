package collections;

/** Stand-in for Kotlin's EmptyList (a made-up package): INSTANCE is the empty list. */
public final class EmptyList {
    public static final java.util.List<Object> INSTANCE = k2.w_2.a;

    private EmptyList() {
    }
}
