package H;

/** Stand-in for Material 3's TextFieldDefaults (obfuscated name): a is the instance, c colors(). */
public final class P2 {
    public static final P2 a = new P2();

    private P2() {
    }

    /** colors(five colours, composer, defaults): the given colours, carried. */
    public static K2_2 c(long c0, long c1, long c2, long c3, long c4, L.p_2 composer, int defaults) {
        return new K2_2(c0, c1, c2, c3, c4);
    }
}
