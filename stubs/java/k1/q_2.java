package k1;

/** Stand-in for Compose's Modifier.border(width, color, shape) (obfuscated name): nothing to carry. */
public final class q_2 {
    private q_2() {
    }

    public static X.q_2 i(X.q_2 modifier, float width, long color, Object shape) {
        return modifier;
    }
}
