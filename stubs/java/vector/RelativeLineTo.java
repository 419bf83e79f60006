package vector;

/** Stand-in for Compose's PathNode.RelativeLineTo (a vector path step, command "l"). */
public class RelativeLineTo extends PathNode {
    public RelativeLineTo(float dx, float dy) {
        super("l", dx, dy);
    }
}
