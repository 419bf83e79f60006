package ui.measure;

/** Stand-in for Compose's MeasurePolicy (row, column or box; readable name): an alias of u0.F. */
public interface ColumnPolicy extends ui.measure.T_2 {
}
