package graphics;

/** Stand-in for Compose's RectangleShape (readable name): a plain value. */
public final class Shapes {
    public static final Object RECTANGLE = new Object();
    public static final Object rectangle = RECTANGLE;

    private Shapes() {
    }
}
