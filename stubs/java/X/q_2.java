package X;

import host.Mods;

/**
 * Stand-in for Compose's Modifier (obfuscated name). The root of the modifier aliases; every
 * modifier value is an X.n_2, which implements them all. j is Modifier.then.
 */
public interface q_2 extends Mods.Carrier {
    /** then: this modifier followed by other. */
    default n_2 j(Object other) {
        return n_2.join(this, other);
    }
}
