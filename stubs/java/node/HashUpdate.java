package node;

/** Stand-in for a ComposeUiNode setter (readable name): an alias of w0.h_2. */
public interface HashUpdate extends w0.h_2 {
}
