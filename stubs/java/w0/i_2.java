package w0;

import host.Node;

/**
 * Stand-in for ComposeUiNode.Companion (obfuscated name): the node constructor and the setters
 * that the Updater applies to the current node. Only the modifier setter does anything: the node
 * takes the modifier's click action and semantics text.
 */
public final class i_2 {
    public static final Constructor b = new Constructor();
    public static final Setter c = new Setter("setModifier");
    public static final Setter d = new Setter("setCompositionLocalMap");
    public static final Setter e = new Setter("setMeasurePolicy");
    public static final Setter f = new Setter("setCompositeKeyHash");

    private i_2() {
    }

    /** Updater.set: applies the setter to the composer's current node. */
    public static void apply(L.p_2 composer, Object value, Object setter) {
        if (setter instanceof Setter s) s.invoke(composer.node(), value);
    }

    /** A node setter; every setter alias is this one type. */
    public static final class Setter implements uinode.NodeSetter {
        public final String name;

        Setter(String name) {
            this.name = name;
        }

        @Override
        public Object invoke(Object node, Object value) {
            if (this == c && node instanceof Node n) n.mod(value);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** The node constructor; every constructor alias is this one type. */
    public static final class Constructor implements uinode.NodeConstructor {
        @Override
        public Object invoke() {
            return new Node("box");
        }
    }
}
