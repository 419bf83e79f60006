package s;

import ui.measure.SpacedArrangement;

/**
 * Stand-in for Compose's Arrangement object (obfuscated name): arrangements as plain values. It
 * is also a type some callers give an arrangement; every arrangement is a s.j_2.
 */
public class m_2 {
    public static final SpacedArrangement a = new SpacedArrangement(0);
    public static final SpacedArrangement c = new SpacedArrangement(0);
    public static final SpacedArrangement e = new SpacedArrangement(0);

    protected m_2() {
    }
}
