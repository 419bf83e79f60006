package platform;

/** Stand-in for Compose's UriHandler (readable name): an alias of x0.Z_2. */
public interface AccountRecord {
    void open(String uri);
}
