package F1;

/**
 * Stand-in for a holder of Material icons, activity-compose's rememberLauncherForActivityResult and
 * Kotlin range helpers (obfuscated name).
 */
public final class A_2 {
    private static k0.f_2 insertDriveFile;
    private static k0.f_2 attachFile;
    /** Cached Icons.Outlined.AccountCircle, built by the caller on first use. */
    public static k0.f_2 b;
    /** Cached Icons.Outlined.Forum, built by the caller on first use. */
    public static k0.f_2 d;
    /** Cached Icons.Outlined.Settings, built by the caller on first use. */
    public static k0.f_2 f;

    private A_2() {
    }

    /** Icons.Outlined.InsertDriveFile */
    public static k0.f_2 z() {
        if (insertDriveFile == null) insertDriveFile = new k0.f_2("Outlined.InsertDriveFile");
        return insertDriveFile;
    }

    /** Icons.Outlined.AttachFile */
    public static k0.f_2 J() {
        if (attachFile == null) attachFile = new k0.f_2("Outlined.AttachFile");
        return attachFile;
    }

    /** rememberLauncherForActivityResult(contract, onResult): registers with the activity when launched. */
    public static d.i_2 P(Object contract, Object onResult, L.p_2 composer) {
        return new d.i_2(contract, onResult);
    }

    /** Int.until(to): the range from..to-1. */
    public static B2.b_2 g0(int from, int to) {
        return new B2.b_2(from, to - 1);
    }

    /** Long.coerceAtLeast */
    public static long m(long value, long min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    /** Long.coerceIn */
    public static long r(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
