package s;

/** Stand-in for Compose's Arrangement.spacedBy (obfuscated name): a plain value, the gap in dp. */
public class j_2 extends m_2 implements ui.measure.HorizontalArrangement, ui.measure.VerticalArrangement {
    public final float space;

    public j_2(float space) {
        this.space = space;
    }
}
