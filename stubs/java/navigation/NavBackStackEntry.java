package navigation;

import android.os.Bundle;

/**
 * Stand-in for Jetpack Navigation's NavBackStackEntry: one visit of a route on the back stack, with
 * the arguments its pattern captured (for "message/{id}" reached as "message/42": id = "42").
 */
public final class NavBackStackEntry {
    private static int lastId;

    /** Unique per entry: the group key that keeps its remembered values apart. */
    final int id = ++lastId;
    /** The route pattern it was registered under. */
    final String route;
    final Object content;
    private final Bundle arguments;

    NavBackStackEntry(String route, Object content, Bundle arguments) {
        this.route = route;
        this.content = content;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
