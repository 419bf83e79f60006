package widgets;

/** Stand-in for a divider/spacer composable (readable name): draws only, adds nothing. */
public final class Gaps {
    private Gaps() {
    }

    public static void spacer(Object modifier, Object composer, int changed, int defaults) {
    }
}
