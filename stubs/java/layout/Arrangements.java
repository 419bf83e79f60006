package layout;

/** Stand-in for Compose's Arrangement object (readable name): the values of s.m_2. */
public final class Arrangements {
    public static final ui.measure.SpacedArrangement TOP = s.m_2.c;

    private Arrangements() {
    }
}
