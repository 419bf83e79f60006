package material;

/**
 * Stand-in for Material 3's DrawerState: close() and animateTo(value). An interface, so that the
 * drawer state stand-in H.u0_2 can be it too.
 */
public interface DrawerState {
    void close();

    void animateTo(DrawerValue target);
}
