package ui.measure;

/** Stand-in for Compose's PaddingValuesImpl (readable name): an alias of s.N_2, the one padding type. */
public class FixedPadding extends N_2 {
    public FixedPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
