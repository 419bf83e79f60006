package runtime;

/**
 * Stand-in for Compose's composer under its readable made-up name: the same object as L.p_2, with
 * the readable method and field names the files use.
 */
public class Composer extends L.p_2 {
    /**
     * These fields hold what syncFields last copied, unlike Compose, where inserting and
     * compoundKeyHash read the composer's live state.
     */
    public boolean inserting = true;
    public int compoundKeyHash;

    @Override
    protected void syncFields() {
        inserting = O;
        compoundKeyHash = P;
    }

    public void startReplaceGroup(int key) {
        R(key);
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public Object rememberedValue() {
        return G();
    }

    public void updateRememberedValue(Object value) {
        b0(value);
    }

    public boolean getSkipping() {
        return x();
    }

    public void skipToGroupEnd() {
        L();
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changed(boolean value) {
        return g(value);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public Object consume(Object local) {
        return k(local);
    }

    public LocalValueMap currentLocals() {
        return m();
    }

    public LocalValueMap currentLocalMap() {
        return m();
    }

    /**
     * This is the same call as startNode, unlike Compose, which marks reusable nodes apart.
     */
    public void startReusableNode() {
        V();
    }

    public void startNode() {
        V();
    }

    public void createNode(Object factory) {
        l(factory);
    }

    public void useNode() {
        e0();
    }
}
