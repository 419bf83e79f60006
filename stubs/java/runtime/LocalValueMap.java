package runtime;

import java.util.Map;

/** Stand-in for Compose's CompositionLocalMap (a made-up name): same type as L.n0_2. */
public final class LocalValueMap extends LocalsMap {
    public LocalValueMap(Map<Object, Object> values) {
        super(values);
    }
}
