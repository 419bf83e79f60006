package s;

/** Stand-in for Compose's Arrangement.Horizontal (obfuscated name); values are ui.measure.SpacedArrangement. */
public interface d_2 {
}
