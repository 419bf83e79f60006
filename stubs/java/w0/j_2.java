package w0;

/** Stand-in for ComposeUiNode's companion holder (obfuscated name): u is the companion. */
public final class j_2 {
    public static final Object u = new Object();

    private j_2() {
    }
}
