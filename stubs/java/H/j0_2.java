package H;

/** Stand-in for Material 3's NavigationDrawerItemColors (obfuscated name): carried colours only. */
public final class j0_2 {
    public final long selectedContainerColor;
    public final long selectedTextColor;

    public j0_2(long selectedContainerColor, long selectedTextColor) {
        this.selectedContainerColor = selectedContainerColor;
        this.selectedTextColor = selectedTextColor;
    }
}
