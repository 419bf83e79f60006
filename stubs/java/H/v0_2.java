package H;

import material.DrawerValue;

/** Stand-in for Material 3's DrawerValue (obfuscated name): its values, which are material.DrawerValue's. */
public final class v0_2 {
    public static final DrawerValue Closed = DrawerValue.Closed;
    public static final DrawerValue Open = DrawerValue.Open;

    private v0_2() {
    }
}
