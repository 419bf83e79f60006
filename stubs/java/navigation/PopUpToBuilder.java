package navigation;

/** Stand-in for Jetpack Navigation's PopUpToBuilder: its inclusive flag. */
public final class PopUpToBuilder {
    public boolean inclusive;
}
