package lazy;

/** Stand-in for Compose's LazyListState (readable name): an alias of t.v_2, whose values it gets. */
public interface ListState extends ListLayoutInfo {
}
