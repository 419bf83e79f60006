package ui.measure;

/** Stand-in for Compose's PaddingValues (obfuscated name): an alias of s.M_2. */
public interface M_2 extends s.M_2 {
}
