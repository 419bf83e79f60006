package androidx.compose.ui.platform;

/** Stand-in for Compose's UriHandler: x0.Z_2 is its obfuscated name. */
public interface UriHandler {
    void openUri(String uri);
}
