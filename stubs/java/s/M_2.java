package s;

/** Stand-in for Compose's PaddingValues (obfuscated name); values are ui.measure.FixedPadding. */
public interface M_2 {
}
