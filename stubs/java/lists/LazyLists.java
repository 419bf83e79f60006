package lists;

/** Stand-in for Compose's LazyColumn (a made-up name): util.LazyLists.column. */
public final class LazyLists {
    private LazyLists() {
    }

    public static void column(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            boolean userScrollEnabled, Object content, L.p_2 composer, int changed, int defaults) {
        util.LazyLists.column(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
