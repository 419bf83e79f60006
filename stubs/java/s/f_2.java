package s;

/** Stand-in for Compose's Arrangement.Vertical (obfuscated name); values are ui.measure.SpacedArrangement. */
public interface f_2 {
}
