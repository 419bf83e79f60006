package navigation;

/**
 * Stand-in for Jetpack Navigation's NavOptionsBuilder (a made-up name): popUpToRoute or popUpToId
 * (0 = the whole graph, -1 = none) and flag, the popUpTo's inclusive.
 */
public final class NavBuilder {
    public int popUpToId = -1;
    public String popUpToRoute;
    public boolean flag;
}
