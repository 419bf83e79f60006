package ui.measure;

/** Stand-in for Compose's ColumnScope (readable name): an alias of s.w_2; the scope object is s.w_2.a. */
public interface ColumnScope {
}
