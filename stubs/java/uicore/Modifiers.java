package uicore;

/** Stand-in for Compose's materializeModifier (readable name): returns the modifier as it is. */
public final class Modifiers {
    private Modifiers() {
    }

    public static X.n_2 materialize(Object composer, Object modifier) {
        return X.n_2.same(modifier);
    }
}
