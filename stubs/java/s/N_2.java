package s;

/** Stand-in for Compose's PaddingValuesImpl (obfuscated name): four plain dp values. */
public class N_2 implements ui.measure.ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public N_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
