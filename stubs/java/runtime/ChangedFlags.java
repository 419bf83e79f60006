package runtime;

/** Stand-in for Compose's updateChangedFlags (a made-up name): the flags unchanged, as L.d_2.U. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}
