package sync;

/** Stand-in for Material 3's DrawerValue under a made-up name. */
public enum SyncMode {
    Closed,
    Open
}
