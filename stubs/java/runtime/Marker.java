package runtime;

/**
 * Stand-in for Compose's Composer.Empty marker (a made-up name): the one object L.l_2.a, which callers
 * also hold as L.W_2 and runtime.EmptyValue.
 */
public final class Marker extends L.W_2 implements EmptyValue {
    static final Marker EMPTY = new Marker();

    private Marker() {
    }

    /** The marker (L.l_2.a). */
    public static Marker empty() {
        return EMPTY;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
