package ui.base;

/** Stand-in for Compose's materializeModifier (readable name): returns the modifier as it is. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static X.n_2 materialize(Object composer, Object modifier) {
        return X.n_2.same(modifier);
    }
}
