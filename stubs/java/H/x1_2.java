package H;

/** Stand-in for Material 3's OutlinedTextFieldDefaults (obfuscated name): a is the instance, c colors(). */
public final class x1_2 {
    public static final x1_2 a = new x1_2();

    private x1_2() {
    }

    /** colors(focusedTextColor, unfocusedTextColor, focusedBorderColor, unfocusedBorderColor, cursorColor,
     *  containerColor, composer, defaults): the given colours, carried. */
    public static K2_2 c(long c0, long c1, long c2, long c3, long c4, long c5, L.p_2 composer, int defaults) {
        return new K2_2(c0, c1, c2, c3, c4, c5);
    }
}
