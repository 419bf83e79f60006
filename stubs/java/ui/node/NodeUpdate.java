package ui.node;

/** Stand-in for a ComposeUiNode setter (readable name): an alias of w0.h_2. */
public interface NodeUpdate extends node.HashUpdate {
}
