package graphics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** Stand-in for Compose's Brush.linearGradient(vararg colorStops) (made-up name): an e0.D with those stops. */
public final class Brushes {
    private Brushes() {
    }

    public static e0.D linearGradient(Pair<Float, ?>... colorStops) {
        List<Object> colors = new ArrayList<>();
        List<Object> stops = new ArrayList<>();
        for (Pair<Float, ?> stop : colorStops) {
            stops.add(stop.getFirst());
            colors.add(new e0.u_2(((Number) stop.getSecond()).longValue()));
        }
        return new e0.D(colors, stops, 0L, 0L, 0);
    }
}
