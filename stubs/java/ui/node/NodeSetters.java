package ui.node;

import w0.i_2;

/** Stand-in for ComposeUiNode.Companion (readable name): the values of w0.i_2. */
public final class NodeSetters {
    public static final i_2.Constructor CONSTRUCTOR = i_2.b;
    public static final i_2.Setter SET_MODIFIER = i_2.c;
    public static final i_2.Setter SET_LOCALS = i_2.d;
    public static final i_2.Setter SET_MEASURE_POLICY = i_2.e;
    public static final i_2.Setter SET_COMPOSITE_KEY_HASH = i_2.f;

    private NodeSetters() {
    }
}
