package host;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in renderer: what a modifier keeps. Layout and drawing modifiers keep nothing; clickable
 * modifiers keep their action, which the node that wears them takes.
 */
public final class Mods {
    private Mods() {
    }

    public static final class Click {
        public final Function0<?> action;
        public final Boolean enabled;

        public Click(Function0<?> action, Boolean enabled) {
            this.action = action;
            this.enabled = enabled;
        }
    }

    /** Something that holds parts: every modifier stand-in implements this. */
    public interface Carrier {
        List<Object> parts();
    }

    public static List<Object> parts(Object modifier) {
        return modifier instanceof Carrier c ? c.parts() : Collections.emptyList();
    }

    public static List<Object> join(Object a, Object b) {
        List<Object> all = new ArrayList<>(parts(a));
        all.addAll(parts(b));
        return all;
    }
}
