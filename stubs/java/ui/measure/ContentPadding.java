package ui.measure;

/** Stand-in for Compose's PaddingValues (readable name): an alias of s.M_2. */
public interface ContentPadding extends PaddingValues {
}
