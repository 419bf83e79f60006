package runtime;

/** Stand-in for Compose's Composer.Companion (a made-up name): Empty is L.l_2.a. */
public final class ComposerCompanion {
    public static final Marker Empty = L.l_2.a;
    public static final Marker EMPTY = L.l_2.a;

    private ComposerCompanion() {
    }
}
