package H;

/** Stand-in for Material 3's LocalTypography (obfuscated name): a composition local of H.g3. */
public final class h3 {
    public static final L.X0_2 a = new L.X0_2(() -> g3.DEFAULT);

    private h3() {
    }
}
