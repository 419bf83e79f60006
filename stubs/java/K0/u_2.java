package K0;

/** Stand-in for Compose's FontStyle (obfuscated name): 0 normal, 1 italic. */
public final class u_2 {
    public final int value;

    public u_2(int value) {
        this.value = value;
    }
}
