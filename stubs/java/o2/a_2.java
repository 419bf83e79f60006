package o2;

/** Stand-in for Kotlin's coroutine intrinsics (obfuscated name): the real COROUTINE_SUSPENDED marker. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
