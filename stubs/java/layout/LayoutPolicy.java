package layout;

/** Stand-in for Compose's MeasurePolicy (row, column or box; readable name): an alias of u0.F. */
public interface LayoutPolicy extends ui.measure.RowPolicy {
}
