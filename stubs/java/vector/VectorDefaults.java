package vector;

/** Stand-in for Compose's vector defaults (readable name): the default path fill type (NonZero). */
public final class VectorDefaults {
    public static final int FILL_TYPE = k0.G_2.a;

    private VectorDefaults() {
    }
}
