package t;

/** Stand-in for Compose's rememberLazyListState (obfuscated name): one state per call site. */
public final class y_2 {
    private y_2() {
    }

    public static v_2 a(L.p_2 composer) {
        Object v = composer.G();
        if (v == L.l_2.a) {
            v = new v_2();
            composer.b0(v);
        }
        return (v_2) v;
    }
}
