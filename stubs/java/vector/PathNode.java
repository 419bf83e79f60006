package vector;

/** Stand-in for Compose's PathNode (one step of a vector path): a command letter and its numbers. */
public class PathNode {
    public final String command;
    public final float[] args;

    public PathNode(String command, float... args) {
        this.command = command;
        this.args = args;
    }
}
