package K0;

/** Stand-in for Compose's FontWeight (obfuscated name): a weight value and the constants the app uses. */
public final class y_2 {
    /** Light (300). */
    public static final y_2 f = new y_2(300);
    /** Normal (400). */
    public static final y_2 e = new y_2(400);
    /** Medium (500). */
    public static final y_2 h = new y_2(500);
    /** SemiBold (600). */
    public static final y_2 g = new y_2(600);

    public final int weight;

    public y_2(int weight) {
        this.weight = weight;
    }
}
