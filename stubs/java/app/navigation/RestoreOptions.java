package app.navigation;

/** Stand-in for Jetpack Navigation's PopUpToBuilder under the app's name: restoreState is its flag. */
public final class RestoreOptions {
    public boolean restoreState;
}
