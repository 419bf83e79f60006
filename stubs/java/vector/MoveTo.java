package vector;

/** Stand-in for Compose's PathNode.MoveTo (a vector path step, command "M"). */
public class MoveTo extends PathNode {
    public MoveTo(float x, float y) {
        super("M", x, y);
    }
}
