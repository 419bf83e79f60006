package ui.measure;

/** Stand-in for Compose's Arrangement.Horizontal (readable name): an alias of s.d_2. */
public interface HorizontalArrangement extends s.d_2 {
}
