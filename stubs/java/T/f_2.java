package T;

/** Stand-in for Compose's rememberComposableLambda (obfuscated name): wraps the lambda. */
public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object lambda, Object composer) {
        return new a_2(key, lambda, true);
    }
}
