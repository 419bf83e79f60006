package X;

import java.util.Collections;
import java.util.List;

import host.Mods;

/**
 * Stand-in for Compose's Modifier.Companion (obfuscated name), the empty modifier, and the one
 * class of all modifier values: an immutable list of the parts a node takes (clicks, semantics).
 */
public class n_2 implements ui.ResolvedModifier {
    public static final n_2 a = new n_2(Collections.emptyList());

    private final List<Object> parts;

    protected n_2(List<Object> parts) {
        this.parts = Collections.unmodifiableList(parts);
    }

    @Override
    public List<Object> parts() {
        return parts;
    }

    /** The modifier as a stand-in value; layout and drawing modifiers return this unchanged. */
    public static n_2 same(Object modifier) {
        return modifier instanceof n_2 m ? m : new n_2(Mods.parts(modifier));
    }

    /** a followed by b. */
    public static n_2 join(Object a, Object b) {
        return new n_2(Mods.join(a, b));
    }

    /** The modifier with one more part. */
    public static n_2 plus(Object modifier, Object part) {
        List<Object> all = new java.util.ArrayList<>(Mods.parts(modifier));
        all.add(part);
        return new n_2(all);
    }
}
