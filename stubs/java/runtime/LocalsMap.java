package runtime;

import java.util.Map;

/** Stand-in for Compose's CompositionLocalMap (a made-up name): same type as L.n0_2. */
public class LocalsMap extends CompositionLocalMap {
    public LocalsMap(Map<Object, Object> values) {
        super(values);
    }
}
