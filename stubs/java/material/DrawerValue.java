package material;

/** Stand-in for Material 3's DrawerValue. */
public enum DrawerValue {
    Closed,
    Open
}
