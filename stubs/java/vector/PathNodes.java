package vector;

/** Stand-in for Compose's PathNode.Close singleton (readable holder). */
public final class PathNodes {
    public static final PathNode CLOSE = new PathNode("z");

    private PathNodes() {
    }
}
