package s;

/** Stand-in for Compose's WindowInsets sides value (obfuscated name): a plain value. */
public final class d0_2 {
    public final int sides;
    public final int mask;

    public d0_2(int sides, int mask) {
        this.sides = sides;
        this.mask = mask;
    }
}
