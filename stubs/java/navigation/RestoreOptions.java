package navigation;

/** Stand-in for Jetpack Navigation's PopUpToBuilder (a made-up name): restoreState is its inclusive flag. */
public final class RestoreOptions {
    public boolean restoreState;
}
