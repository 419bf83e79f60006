package ui.node;

/** Stand-in for ComposeUiNode's constructor (readable name): an alias of w0.n_2. */
public interface NodeFactory extends node.NodeConstructor {
}
