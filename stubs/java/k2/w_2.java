package k2;

/** Stand-in for Kotlin's EmptyList (obfuscated name): a is the empty list. */
public final class w_2 {
    public static final java.util.List<Object> a = java.util.Collections.emptyList();

    private w_2() {
    }
}
