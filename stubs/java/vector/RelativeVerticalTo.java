package vector;

/** Stand-in for Compose's PathNode.RelativeVerticalTo (a vector path step, command "v"). */
public class RelativeVerticalTo extends PathNode {
    public RelativeVerticalTo(float dy) {
        super("v", dy);
    }
}
