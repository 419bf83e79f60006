package navigation;

/**
 * Stand-in for Jetpack Navigation's NavOptionsBuilder: popUpToRoute or popUpToId (0 = the whole
 * graph, -1 = none) and the popUpTo's inclusive.
 */
public final class NavOptionsBuilder {
    public int popUpToId = -1;
    public String popUpToRoute;
    public boolean inclusive;
}
