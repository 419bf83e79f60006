package L;

/** Stand-in for Compose's Composer.Empty marker (its obfuscated name): nothing remembered yet. */
public final class l_2 {
    public static final runtime.Marker a = runtime.Marker.empty();

    private l_2() {
    }
}
