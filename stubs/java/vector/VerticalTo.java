package vector;

/** Stand-in for Compose's PathNode.VerticalTo (a vector path step, command "V"). */
public class VerticalTo extends PathNode {
    public VerticalTo(float y) {
        super("V", y);
    }
}
