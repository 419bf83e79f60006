package material;

/** Stand-in for Material 3's TopAppBarColors under a made-up name: a subclass of H.e3. */
public class TopBarColors extends H.e3 {
    public TopBarColors(long containerColor) {
        super(containerColor);
    }
}
