package H;

import host.Node;

/**
 * Stand-in for Material 3's Icon composable (obfuscated name): adds an icon node described by its
 * content description, or by the icon's name when it has none.
 */
public final class U0_2 {
    private U0_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults). */
    public static void a(k0.f_2 icon, String contentDescription, Object modifier, long tint, L.p_2 composer,
            int changed, int defaults) {
        Node n = composer.add("icon");
        n.mod(modifier);
        n.desc = contentDescription != null ? contentDescription : icon != null ? icon.name : null;
    }
}
