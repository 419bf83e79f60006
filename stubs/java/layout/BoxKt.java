package layout;

/** Stand-in for Compose's Box without content (readable name): an empty box node. */
public final class BoxKt {
    private BoxKt() {
    }

    public static void Box(Object modifier, L.p_2 composer, int changed) {
        composer.open(new host.Node("box")).mod(modifier);
        composer.p(true);
    }
}
