package material;

/** Stand-in for Material 3's TextFieldDefaults under a made-up name: INSTANCE, colors(). */
public final class TextFieldColorDefaults {
    public static final TextFieldColorDefaults INSTANCE = new TextFieldColorDefaults();

    private TextFieldColorDefaults() {
    }

    /** colors(five colours, composer, defaults): the given colours, carried. */
    public static TextFieldOptions colors(long c0, long c1, long c2, long c3, long c4, L.p_2 composer, int defaults) {
        return new TextFieldOptions(c0, c1, c2, c3, c4);
    }
}
