package ui.measure;

/** Stand-in for Compose's MeasurePolicy (row, column or box; obfuscated name): an alias of u0.F. */
public interface T_2 extends s.T_2 {
}
