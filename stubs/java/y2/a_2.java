package y2;

/**
 * Stand-in for an obfuscated-name merge of Compose helpers: text sizes (N Int.sp, M Double.sp), the clip
 * modifier (p), a shadow-like modifier (H), a divider (c), a logo image (d), an avatar (a) and material icons
 * (z Delete, L Lock, O Star; g caches the Search icon).
 */
public final class a_2 {
    /** Cache slot for the Outlined.Search icon that its caller builds once. */
    public static k0.f_2 g;

    private a_2() {
    }

    /** Int.sp */
    public static long N(int value) {
        return O1.f_2.l0(value);
    }

    /** Double.sp */
    public static long M(double value) {
        return O1.f_2.k0(value);
    }

    /** clip(modifier, shape): drawing only. */
    public static X.n_2 p(Object modifier, Object shape) {
        return X.n_2.same(modifier);
    }

    /** A modifier of alpha/elevation kind (fraction, size, composer, modifier): drawing only. */
    public static X.n_2 H(float fraction, int size, L.p_2 composer, Object modifier) {
        return X.n_2.same(modifier);
    }

    /** HorizontalDivider(modifier): a drawn line, no node. */
    public static void c(Object modifier, L.p_2 composer, int changed, int defaults) {
    }

    /** The app logo image (size, changed, composer, modifier): app.mail.widgets.Decor.Logo. */
    public static void d(int size, int changed, L.p_2 composer, Object modifier) {
        app.mail.widgets.Decor.Logo(X.n_2.same(modifier), composer, changed, 0);
    }

    /** Avatar(name, email, size): o0.c_2.a. */
    public static void a(String name, String email, float size, L.p_2 composer, int changed, int defaults) {
        o0.c_2.a(name, email, (int) size, composer, changed, defaults);
    }

    /** Icons.Filled.Delete */
    public static k0.f_2 z() {
        return new k0.f_2("Filled.Delete");
    }

    /** Icons.Filled.Lock */
    public static k0.f_2 L() {
        return new k0.f_2("Filled.Lock");
    }

    /** Icons.Filled.Star */
    public static k0.f_2 O() {
        return new k0.f_2("Filled.Star");
    }
}
