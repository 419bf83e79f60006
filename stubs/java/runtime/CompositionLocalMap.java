package runtime;

import java.util.Map;

/** Stand-in for Compose's CompositionLocalMap (a made-up name): same type as L.n0_2. */
public class CompositionLocalMap extends L.n0_2 {
    public CompositionLocalMap(Map<Object, Object> values) {
        super(values);
    }
}
