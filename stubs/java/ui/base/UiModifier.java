package ui.base;

/** Stand-in for Compose's Modifier (readable name): an alias of X.q_2; values are X.n_2. */
public interface UiModifier extends uicore.Modifier {
}
