package t;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lazy.ListItemInfo;

/**
 * Stand-in for Compose's LazyListMeasureResult / LazyListLayoutInfo (obfuscated name): as nothing
 * is lazy, every item is visible. h is the number of items.
 */
public final class n_2 {
    public final int h;
    public final List<ListItemInfo> visibleItems;

    public n_2(int count) {
        this.h = count;
        List<ListItemInfo> items = new ArrayList<>();
        for (int i = 0; i < count; i++) items.add(new ListItemInfo(i));
        this.visibleItems = Collections.unmodifiableList(items);
    }
}
