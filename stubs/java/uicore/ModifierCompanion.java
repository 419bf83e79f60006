package uicore;

/** Stand-in for Compose's Modifier.Companion (readable name): the empty modifier, an X.n_2. */
public final class ModifierCompanion extends X.n_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(java.util.Collections.emptyList());
    }
}
