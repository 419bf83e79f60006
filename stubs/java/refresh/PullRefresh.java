package refresh;

import host.Node;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's PullToRefreshBox (readable name): a "refresh" node around the content;
 * it keeps the refresh action in extra and as its click (a pull), and shows the refreshing flag as checked.
 */
public final class PullRefresh {
    private PullRefresh() {
    }

    @SuppressWarnings("unchecked")
    public static void box(boolean isRefreshing, Object onRefresh, Object modifier, Object state,
            Object contentAlignment, Object indicator, Object content, L.p_2 composer, int changed) {
        Node n = composer.open(new Node("refresh"));
        n.mod(modifier);
        n.extra = onRefresh;
        n.onClick = (kotlin.jvm.functions.Function0<?>) onRefresh;
        n.checked = isRefreshing;
        ((Function3<Object, Object, Object, Object>) content).invoke(s.w_2.a, composer, 0);
        composer.p(true);
    }
}
