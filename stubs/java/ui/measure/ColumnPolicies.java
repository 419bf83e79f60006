package ui.measure;

/** Stand-in for Compose's columnMeasurePolicy (readable name): returns the plain policy value. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ui.measure.RowColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return ui.measure.RowColumnPolicy.INSTANCE;
    }
}
