package androidx.compose.ui.geometry;

/** Stand-in for Compose's Offset: a plain point. */
public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
