package ui.measure;

/** Stand-in for Compose's RowScope (readable name): an alias of s.U_2. */
public interface RowScope extends U_2 {
}
