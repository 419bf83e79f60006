package material;

/** Stand-in for Material 3's DrawerState under a made-up name: sync.SyncManager, implemented by H.u0_2. */
public interface StateHolder extends sync.SyncManager {
}
