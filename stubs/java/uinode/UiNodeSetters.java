package uinode;

import w0.i_2;

/** Stand-in for ComposeUiNode.Companion (readable name): the values of w0.i_2. */
public final class UiNodeSetters {
    public static final i_2.Constructor constructor = i_2.b;
    public static final i_2.Setter setModifier = i_2.c;
    public static final i_2.Setter setLocalMap = i_2.d;
    public static final i_2.Setter setMeasurePolicy = i_2.e;
    public static final i_2.Setter setCompositeKeyHash = i_2.f;

    private UiNodeSetters() {
    }
}
