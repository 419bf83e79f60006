package ui.measure;

/** Stand-in for Compose's Arrangement.Vertical (readable name): an alias of s.f_2. */
public interface VerticalArrangement extends s.f_2 {
}
