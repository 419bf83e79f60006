package jvminternal;

/** Stand-in for kotlin.jvm.internal.Intrinsics (a made-up package): equality, handed on to the real one. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
