package lazy;

/** Stand-in for Compose's LazyListItemInfo (readable name): the index of a visible item. */
public final class ListItemInfo {
    public final int index;

    public ListItemInfo(int index) {
        this.index = index;
    }
}
