package widgets;

/** Stand-in for an empty-state message composable (readable name): a text node. */
public final class EmptyPlaceholder {
    private EmptyPlaceholder() {
    }

    public static void show(String message, L.p_2 composer, int changed) {
        composer.add("text").text = message;
    }
}
