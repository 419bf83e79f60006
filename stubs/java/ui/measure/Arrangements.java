package ui.measure;

/** Stand-in for Compose's Arrangement object (readable name): the values of s.m_2. */
public final class Arrangements {
    public static final SpacedArrangement START = s.m_2.a;
    public static final SpacedArrangement TOP = s.m_2.c;
    public static final SpacedArrangement top = s.m_2.c;
    public static final SpacedArrangement DEFAULT = s.m_2.c;

    private Arrangements() {
    }
}
