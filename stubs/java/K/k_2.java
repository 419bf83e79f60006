package K;

/** Stand-in for a Material 3 button size token (obfuscated name): the container height in dp. */
public final class k_2 {
    public static final float a = 40.0f;

    private k_2() {
    }
}
