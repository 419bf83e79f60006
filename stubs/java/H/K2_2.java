package H;

/**
 * Stand-in for Material 3's TextFieldColors (obfuscated name): only carried, so it keeps the colours
 * it was made from. material.TextFieldOptions is its readable-named subclass.
 */
public class K2_2 {
    public final long[] colors;

    public K2_2(long... colors) {
        this.colors = colors;
    }
}
