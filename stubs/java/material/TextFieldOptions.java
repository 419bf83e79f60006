package material;

/** Stand-in for Material 3's TextFieldColors under a made-up name: a subclass of H.K2_2. */
public class TextFieldOptions extends H.K2_2 {
    public TextFieldOptions(long... colors) {
        super(colors);
    }
}
