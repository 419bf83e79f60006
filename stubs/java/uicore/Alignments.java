package uicore;

/** Stand-in for Compose's Alignment companion (readable name): the values of X.b_2. */
public final class Alignments {
    public static final X.g_2 START = X.b_2.n;
    public static final VerticalAlignment TOP = (VerticalAlignment) X.b_2.k;
    public static final VerticalAlignment CENTER_VERTICALLY = (VerticalAlignment) X.b_2.l;

    private Alignments() {
    }
}
