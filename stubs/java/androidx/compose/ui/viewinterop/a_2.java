package androidx.compose.ui.viewinterop;

import android.view.View;

import host.Node;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's AndroidView (obfuscated name): makes the View once per call site with
 * the factory (context = the host activity), runs update on every composition, and adds a "view"
 * node that keeps the View in extra (the host reads a WebView's loaded HTML from it).
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Object factory, Object modifier, Object update, L.p_2 composer, int changed) {
        Object view = composer.G();
        if (!(view instanceof View)) {
            view = ((Function1<Object, Object>) factory).invoke(host.Host.current().activity);
            composer.b0(view);
        }
        if (update instanceof Function1<?, ?> u) ((Function1<Object, Object>) u).invoke(view);
        Node n = composer.add("view");
        n.mod(modifier);
        n.extra = view;
    }
}
