package uinode;

/** Stand-in for ComposeUiNode's constructor (readable name): an alias of w0.n_2. */
public interface NodeConstructor extends ui.node.NodeFactory {
}
