package j2;

/** Stand-in for kotlin.Result (obfuscated name): a is exceptionOrNull of a result value. */
public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure f ? f.exception : null;
    }
}
