package sync;

/**
 * Stand-in for Material 3's DrawerState under a made-up name: waitForUpdates is close() and
 * refresh(mode) is animateTo(mode). An interface, so that the drawer state stand-in can be it too.
 */
public interface SyncManager {
    void waitForUpdates();

    void refresh(SyncMode mode);
}
