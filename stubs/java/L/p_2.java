package L;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import host.Node;

/**
 * Stand-in for Compose's composer (its obfuscated name). Nothing is skipped: every body runs on
 * every composition and builds the screen tree anew. Remembered values are kept per group, keyed by
 * the group's key and position, across compositions; a slot that a composition no longer reaches
 * is forgotten (its effect cancelled). runtime.Composer and runtime.ComposeState are its other
 * names, subclasses that add the readable method names.
 */
public class p_2 {
    /** Inserting: always, as the tree is built anew. */
    public boolean O = true;
    /** Compound key hash of the current group. */
    public int P;

    private static final class Frame {
        final String id;
        final boolean node;
        int slot;
        final Map<String, Integer> seen = new HashMap<>();

        Frame(String id, boolean node) {
            this.id = id;
            this.node = node;
        }
    }

    /** Something kept in a slot that wants to know when the composition drops it. */
    public interface Forgettable {
        void forget();
    }

    private final Map<String, Object> slots = new HashMap<>();
    /** The slots that hold remembered values (updateRememberedValue), not changed() comparisons. */
    private final Set<String> remembered = new HashSet<>();
    private final Set<String> visited = new HashSet<>();
    private final Deque<Frame> frames = new ArrayDeque<>();
    private final Deque<Node> nodes = new ArrayDeque<>();
    private final Deque<Map<Object, Object>> locals = new ArrayDeque<>();
    private String lastSlot;

    /** Starts a composition into root. */
    public void begin(Node root, Map<Object, Object> rootLocals) {
        frames.clear();
        nodes.clear();
        locals.clear();
        visited.clear();
        frames.push(new Frame("", false));
        nodes.push(root);
        locals.push(rootLocals);
        sync();
    }

    /** Ends a composition: forgets the slots it did not reach. */
    public void finish() {
        List<String> gone = new ArrayList<>();
        for (String k : slots.keySet()) if (!visited.contains(k)) gone.add(k);
        for (String k : gone) {
            Object v = slots.remove(k);
            if (remembered.remove(k) && v instanceof Forgettable f) f.forget();
        }
    }

    /** Forgets everything (the host is going away). */
    public void dispose() {
        visited.clear();
        finish();
    }

    private void sync() {
        P = frames.peek().id.hashCode();
        syncFields();
    }

    /** Lets the subclasses copy O and P into their own field names. */
    protected void syncFields() {
    }

    private void push(String key, boolean node) {
        Frame parent = frames.peek();
        int n = parent.seen.merge(key, 1, Integer::sum);
        frames.push(new Frame(parent.id + "/" + key + "#" + n, node));
        sync();
    }

    // ---- groups ----

    /** startReplaceGroup */
    public void R(int key) {
        push(String.valueOf(key), false);
    }

    /** startRestartGroup */
    public p_2 T(int key) {
        push(String.valueOf(key), false);
        return this;
    }

    /** Starts a group keyed by any object (movable groups, lazy items). */
    public void startKeyed(Object key) {
        push("k" + key, false);
    }

    /** startMovableGroup(key, dataKey): a group whose remembered values go with dataKey. */
    public void P(int key, Object dataKey) {
        push(key + "k" + dataKey, false);
    }

    /** endRestartGroup: no scope is handed out, since everything is composed again anyway. */
    public s0_2 r() {
        p(false);
        return null;
    }

    /** end(isNode): closes the innermost group or node. */
    public void p(boolean isNode) {
        if (frames.size() <= 1) return;
        Frame f = frames.pop();
        if (f.node && nodes.size() > 1) nodes.pop();
        sync();
    }

    /** getSkipping */
    public boolean x() {
        return false;
    }

    /** skipToGroupEnd: never reached, as nothing is skipped. */
    public void L() {
    }

    // ---- slots ----

    private String nextSlot() {
        Frame f = frames.peek();
        String k = f.id + "$" + f.slot++;
        visited.add(k);
        lastSlot = k;
        return k;
    }

    /** rememberedValue */
    public Object G() {
        return slots.getOrDefault(nextSlot(), l_2.a);
    }

    /** updateRememberedValue */
    public void b0(Object value) {
        if (lastSlot == null) nextSlot();
        slots.put(lastSlot, value);
        remembered.add(lastSlot);
    }

    private boolean differs(Object value, boolean identity) {
        String k = nextSlot();
        boolean had = slots.containsKey(k);
        Object old = slots.put(k, value);
        return !had || (identity ? old != value : !Objects.equals(old, value));
    }

    /** changed(Object) */
    public boolean f(Object value) {
        return differs(value, false);
    }

    /** changed(boolean) */
    public boolean g(boolean value) {
        return differs(value, false);
    }

    /** changed(int) */
    public boolean d(int value) {
        return differs(value, false);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return differs(value, true);
    }

    // ---- nodes ----

    /** The node that content composed now goes into. */
    public Node node() {
        return nodes.peek();
    }

    /** Adds a node of the given type under the current one. */
    public Node add(String type) {
        return nodes.peek().add(new Node(type));
    }

    /** Opens a node: what is composed until the matching p(true) goes into it. */
    public Node open(Node n) {
        if (n.parent == null) nodes.peek().add(n);
        push("node", true);
        nodes.push(n);
        return n;
    }

    /** startReusableNode: the node itself comes with createNode. */
    public void V() {
    }

    /** createNode(factory): a plain layout node. */
    public void l(Object factory) {
        open(new Node("box"));
    }

    /** useNode: as createNode, since the tree is built anew. */
    public void e0() {
        open(new Node("box"));
    }

    // ---- composition locals ----

    /** Default value of a composition local that nothing provides. */
    public interface Local {
        Object defaultValue();
    }

    /** consume */
    public Object k(Object local) {
        for (Map<Object, Object> m : locals) if (m.containsKey(local)) return m.get(local);
        return local instanceof Local l ? l.defaultValue() : null;
    }

    /** currentCompositionLocalMap (a runtime.LocalValueMap, so it passes under every map alias) */
    public runtime.LocalValueMap m() {
        return new runtime.LocalValueMap(new HashMap<>(locals.peek()));
    }

    /** Provides values to what content composes. */
    public void provide(Map<Object, Object> values, Runnable content) {
        Map<Object, Object> m = new HashMap<>(locals.peek());
        m.putAll(values);
        locals.push(m);
        try {
            content.run();
        } finally {
            locals.pop();
        }
    }
}
