package y2;

import host.Node;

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

    /** The app logo image (size, changed, composer, modifier): an image, no node. */
    public static void d(int size, int changed, L.p_2 composer, Object modifier) {
    }

    /** Avatar(name, email, size): a circle with the name's first letter, shown as a text node. */
    public static void a(String name, String email, float size, L.p_2 composer, int changed, int defaults) {
        Node avatar = composer.add("text");
        avatar.text = name == null || name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase();
        avatar.desc = email;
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
