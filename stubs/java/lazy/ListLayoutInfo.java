package lazy;

/** Stand-in for Compose's LazyListState seen through its layoutInfo (readable name); values are t.v_2. */
public interface ListLayoutInfo {
    t.n_2 getLayoutInfo();
}
