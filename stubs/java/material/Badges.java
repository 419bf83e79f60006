package material;

import host.Node;

/** Stand-in for Material 3's Badge and BadgedBox under a made-up name: a "badge" node with its content. */
public final class Badges {
    private Badges() {
    }

    /** Badge(modifier, containerColor, contentColor, content, composer, changed). */
    public static void badge(Object modifier, long containerColor, long contentColor, Object content, L.p_2 composer,
            int changed) {
        composer.open(new Node("badge")).mod(modifier);
        Slots.scoped(content, composer);
        composer.p(true);
    }

    /** BadgedBox as called here: (changed, composer, badge, content); composes the badge, then the content. */
    public static void badgedBox(int changed, L.p_2 composer, Object badge, Object content) {
        composer.open(new Node("box"));
        Slots.scoped(badge, composer);
        Slots.scoped(content, composer);
        composer.p(true);
    }
}
