package L;

import java.util.Map;

/**
 * Stand-in for Compose's CompositionLocalMap (its obfuscated name): the locals in force.
 * runtime.CompositionLocalMap, runtime.LocalsMap and runtime.LocalValueMap are its other names
 * (subclasses); the composer hands out the last of them.
 */
public class n0_2 {
    public final Map<Object, Object> values;

    public n0_2(Map<Object, Object> values) {
        this.values = values;
    }
}
