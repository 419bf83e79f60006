package navigation;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Jetpack Navigation's NavController (NavHostController): the graph's routes and a
 * back stack of entries, kept in snapshot state so that every change composes the screen again.
 * The system back press pops while more than one entry is left; with one left the activity has it.
 */
public class NavController implements L.p_2.Forgettable {
    private final MutableState<List<NavBackStackEntry>> stack =
            SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.referentialEqualityPolicy());
    private Map<String, Object> destinations;
    private OnBackPressedCallback backCallback;

    /** navigate(route, navOptions, extras) with Kotlin's default-argument mask (2: no options). */
    public static void navigate(NavController controller, String route, NavOptions options, int mask) {
        controller.navigate(route, (mask & 2) != 0 ? null : options);
    }

    public void navigate(String route, NavOptions options) {
        for (Map.Entry<String, Object> d : destinations.entrySet()) {
            Bundle args = match(d.getKey(), route);
            if (args == null) continue;
            List<NavBackStackEntry> entries = new ArrayList<>(entries());
            if (options != null) popUpTo(entries, options);
            entries.add(new NavBackStackEntry(d.getKey(), d.getValue(), args));
            set(entries);
            return;
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found");
    }

    private static void popUpTo(List<NavBackStackEntry> entries, NavOptions options) {
        int keep;
        if (options.popUpToRoute != null) {
            int at = entries.size() - 1;
            while (at >= 0 && !entries.get(at).route.equals(options.popUpToRoute)) at--;
            if (at < 0) return;
            keep = options.inclusive ? at : at + 1;
        } else if (options.popUpToId == 0) {
            keep = 0;
        } else {
            return;
        }
        entries.subList(keep, entries.size()).clear();
    }

    /** Captures a pattern's {name} parts from a route, or null when the route is not the pattern's. */
    private static Bundle match(String pattern, String route) {
        String[] p = pattern.split("/", -1);
        String[] r = route.split("/", -1);
        if (p.length != r.length) return null;
        Bundle args = new Bundle();
        for (int i = 0; i < p.length; i++) {
            if (p[i].startsWith("{") && p[i].endsWith("}")) {
                args.putString(p[i].substring(1, p[i].length() - 1), r[i]);
            } else if (!p[i].equals(r[i])) {
                return null;
            }
        }
        return args;
    }

    public boolean popBackStack() {
        List<NavBackStackEntry> entries = new ArrayList<>(entries());
        if (entries.isEmpty()) return false;
        entries.remove(entries.size() - 1);
        set(entries);
        return true;
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        List<NavBackStackEntry> entries = entries();
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    private List<NavBackStackEntry> entries() {
        return stack.getValue();
    }

    private void set(List<NavBackStackEntry> entries) {
        stack.setValue(Collections.unmodifiableList(entries));
        if (backCallback != null) backCallback.setEnabled(entries.size() > 1);
    }

    /** Builds the graph once and goes to its start; hooks the system back press of the activity. */
    void setGraph(NavGraphBuilder graph, String startDestination, ComponentActivity activity) {
        if (destinations != null) return;
        destinations = graph.destinations;
        navigate(startDestination, null);
        backCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                popBackStack();
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(backCallback);
        backCallback.setEnabled(entries().size() > 1);
    }

    boolean hasGraph() {
        return destinations != null;
    }

    /** The composition dropped the controller: let go of the back press. */
    @Override
    public void forget() {
        if (backCallback != null) backCallback.remove();
    }
}
