package ui.node;

/** Stand-in for ComposeUiNode (readable name): only its companion is named. */
public final class UiNode {
    public static final Object COMPANION = w0.j_2.u;

    private UiNode() {
    }
}
