package H;

import sync.SyncMode;

/** Stand-in for Material 3's DrawerValue (obfuscated name): its values, which are sync.SyncMode's. */
public final class v0_2 {
    public static final SyncMode Closed = SyncMode.Closed;
    public static final SyncMode Open = SyncMode.Open;

    private v0_2() {
    }
}
