package runtime;

/** Stand-in for Compose's Composer.Companion (another made-up name): EMPTY is L.l_2.a. */
public final class Composers {
    public static final Marker EMPTY = L.l_2.a;

    private Composers() {
    }
}
