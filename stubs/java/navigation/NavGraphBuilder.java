package navigation;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Jetpack Navigation's NavGraphBuilder: the routes and their content, in order. */
public final class NavGraphBuilder {
    final Map<String, Object> destinations = new LinkedHashMap<>();

    /** Registers a route pattern ("mail", "message/{id}") with its content (a Function4). */
    public void add(String route, Object content) {
        destinations.put(route, content);
    }
}
