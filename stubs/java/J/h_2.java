package J;

import host.Node;

/**
 * Stand-in for Material 3's PullToRefreshBox (obfuscated name): a "refresh" node whose click action
 * is onRefresh and whose checked state is the refreshing flag, with the content composed inside it.
 */
public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean refreshing, Object onRefresh, X.q_2 modifier, Object state, Object alignment,
            Object indicator, Object content, L.p_2 composer, int changed) {
        Node n = composer.open(new Node("refresh"));
        n.onClick = (kotlin.jvm.functions.Function0<?>) onRefresh;
        n.checked = refreshing;
        n.mod(modifier);
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(s.w_2.a, composer, 0);
        composer.p(true);
    }
}
