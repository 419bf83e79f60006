package ui.base;

/** Stand-in for Compose's Alignment companion (readable name): the values of X.b_2. */
public final class Alignments {
    public static final X.g_2 start = X.b_2.n;

    private Alignments() {
    }
}
