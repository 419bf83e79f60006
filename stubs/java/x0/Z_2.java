package x0;

/** Stand-in for Compose's UriHandler (obfuscated name); a is openUri. The value is x0.j0_2's. */
public interface Z_2 extends androidx.compose.ui.platform.UriHandler {
    void a(String uri);

    @Override
    default void openUri(String uri) {
        a(uri);
    }
}
