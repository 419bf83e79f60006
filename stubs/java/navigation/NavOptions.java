package navigation;

/**
 * Stand-in for Jetpack Navigation's NavOptions: what to pop before a navigation. popUpToRoute names
 * a route pattern; otherwise popUpToId 0 is the graph itself (pop every entry) and -1 is none.
 */
public final class NavOptions {
    public final String popUpToRoute;
    public final int popUpToId;
    public final boolean inclusive;

    public NavOptions(String popUpToRoute, int popUpToId, boolean inclusive) {
        this.popUpToRoute = popUpToRoute;
        this.popUpToId = popUpToId;
        this.inclusive = inclusive;
    }
}
