package ui.measure;

/** Stand-in for Compose's row/column/box MeasurePolicy (readable name): the one policy type, a plain value. */
public final class RowColumnPolicy implements layout.LayoutPolicy {
    public static final RowColumnPolicy INSTANCE = new RowColumnPolicy();

    private RowColumnPolicy() {
    }
}
