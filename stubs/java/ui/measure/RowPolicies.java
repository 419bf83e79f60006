package ui.measure;

/** Stand-in for Compose's rowMeasurePolicy (readable name): returns the plain policy value. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static ui.measure.RowColumnPolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return ui.measure.RowColumnPolicy.INSTANCE;
    }
}
