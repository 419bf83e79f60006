package graphics;

/** Stand-in for Compose's SolidColor brush (readable name): a plain colour value. */
public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
