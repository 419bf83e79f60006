package y;

/** Stand-in for Compose's KeyboardOptions(keyboardType, imeAction, defaults mask) (obfuscated name): a plain value. */
public class P_2 {
    public final int keyboardType;
    public final int imeAction;

    public P_2(int keyboardType, int imeAction, int mask) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
