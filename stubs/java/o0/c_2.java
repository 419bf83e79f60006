package o0;

import host.Node;

/**
 * Stand-in for a shared holder of Compose/Material helpers (obfuscated name): a cached icon field,
 * resource fonts, clip and size modifiers (carried unchanged), a divider and an avatar.
 */
public final class c_2 {
    /** Cached Icons.Outlined.ContentCopy, built by the caller on first use. */
    public static k0.f_2 b;

    private c_2() {
    }

    /** Font(resId, weight, style): a resource font; the mask marks defaults. */
    public static K0.E e(int resId, K0.y_2 weight, int style, int mask) {
        return new K0.E(resId, weight, style);
    }

    /** Modifier.clip(shape): nothing to carry. */
    public static X.q_2 w(X.q_2 modifier, Object shape) {
        return modifier;
    }

    /** A size-fraction modifier (fraction, mask): nothing to carry. */
    public static X.q_2 N(float fraction, int mask, L.p_2 composer, X.q_2 modifier) {
        return modifier;
    }

    /** HorizontalDivider(modifier, ...): drawing only, adds nothing. */
    public static void h(X.q_2 modifier, L.p_2 composer, int changed, int mask) {
    }

    /** The app's logo mark of the given size: app.mail.widgets.Decor.Logo. */
    public static void j(int size, int changed, L.p_2 composer, X.q_2 modifier) {
        app.mail.widgets.Decor.Logo(modifier, composer, changed, 0);
    }

    /** An avatar circle for a person: a node showing the initial of the name (or the address). */
    public static void a(String name, String email, int size, L.p_2 composer, int changed, int mask) {
        String s = name != null && !name.isBlank() ? name.trim() : email == null ? "" : email.trim();
        Node n = composer.add("avatar");
        n.text = s.isEmpty() ? "" : s.substring(0, s.offsetByCodePoints(0, 1)).toUpperCase();
    }
}
