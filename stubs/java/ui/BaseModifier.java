package ui;

/** Stand-in for Compose's Modifier.Companion (readable name): the empty modifier, an X.n_2. */
public final class BaseModifier extends X.n_2 {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(java.util.Collections.emptyList());
    }
}
