package j2;

/** Stand-in for two obfuscated-name merges: Kotlin's createFailure (g) and Compose's LazyColumn (d). */
public final class l_2 {
    private l_2() {
    }

    /** createFailure: a failed kotlin.Result value holding the error. */
    public static Object g(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** LazyColumn: util.LazyLists.column. */
    public static void d(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            boolean userScrollEnabled, Object content, L.p_2 composer, int changed, int defaults) {
        util.LazyLists.column(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
