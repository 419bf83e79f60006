package s;

/** Stand-in for Compose's MeasurePolicy (row, column or box; obfuscated name): an alias of u0.F. */
public interface v_2 extends u0.F {
}
