package L;

/** Stand-in for Compose's ScopeUpdateScope (its obfuscated name): the restart lambda's holder. */
public final class s0_2 {
    public Object d;
}
