package L;

/** Stand-in for Compose's Composer.Empty marker (its obfuscated name): nothing remembered yet. */
public final class l_2 {
    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private l_2() {
    }
}
