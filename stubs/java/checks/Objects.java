package checks;

/** Stand-in for kotlin.jvm.internal.Intrinsics (a made-up name): parameter null checks and equality. */
public final class Objects {
    private Objects() {
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
