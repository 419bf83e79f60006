package material;

/** Stand-in for Material 3's LocalTypography under a made-up name: the same local as H.h3.a. */
public final class LocalAppTypography {
    public static final runtime.CompositionLocalKey local = H.h3.a;
    public static final runtime.CompositionLocalKey LOCAL = H.h3.a;

    private LocalAppTypography() {
    }
}
