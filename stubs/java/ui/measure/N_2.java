package ui.measure;

/** Stand-in for Compose's PaddingValuesImpl (obfuscated name): an alias of s.N_2. */
public class N_2 extends s.N_2 {
    public N_2(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
