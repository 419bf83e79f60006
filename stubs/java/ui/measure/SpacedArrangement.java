package ui.measure;

/** Stand-in for Compose's Arrangement.spacedBy (readable name): an alias of s.j_2, the one arrangement type. */
public class SpacedArrangement extends s.j_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
