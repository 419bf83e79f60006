package ui.measure;

/** Stand-in for Compose's MeasurePolicy (row, column or box; readable name): an alias of u0.F. */
public interface RowPolicy extends ui.measure.ColumnPolicy {
}
