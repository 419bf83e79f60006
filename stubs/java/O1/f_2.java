package O1;

/**
 * Stand-in for a holder of Kotlin Result helpers, TextUnit makers and an icon (obfuscated name).
 * B0 and o hand on to the real kotlin.ResultKt.
 */
public final class f_2 {
    private static k0.f_2 starBorder;
    /** Cached Icons.Outlined.Image, built by the caller on first use. */
    public static k0.f_2 h;

    private f_2() {
    }

    /** Result.throwOnFailure */
    public static void B0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): the failed Result value. */
    public static Object o(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Int.sp: a packed TextUnit (type Sp in the upper bits, the float's bits below). */
    public static long l0(int value) {
        return k0((double) value);
    }

    /** Double.sp */
    public static long k0(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** Icons.Outlined.StarBorder */
    public static k0.f_2 m0() {
        if (starBorder == null) starBorder = new k0.f_2("Outlined.StarBorder");
        return starBorder;
    }
}
