package ui.base;

/** Stand-in for Compose's Modifier.Companion (readable name): the empty modifier, an X.n_2. */
public final class EmptyModifier extends X.n_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(java.util.Collections.emptyList());
    }
}
