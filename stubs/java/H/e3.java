package H;

/** Stand-in for Material 3's TopAppBarColors (obfuscated name): the container colour, carried. */
public class e3 {
    public final long containerColor;

    public e3(long containerColor) {
        this.containerColor = containerColor;
    }
}
