package lazy;

/** Stand-in for Compose's LazyListScope (readable name): an alias of t.g_2. */
public class ListScope extends t.g_2 {
    public final Intervals intervals = a;
}
