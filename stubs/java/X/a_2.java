package X;

/** Stand-in for Compose's ComposedModifier helpers (obfuscated name): materialize and then. */
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier: nothing to materialize, the modifier is returned as it is. */
    public static n_2 d(Object composer, Object modifier) {
        return n_2.same(modifier);
    }

    /** then: modifier followed by other. */
    public static n_2 b(Object modifier, Object other) {
        return n_2.join(modifier, other);
    }
}
