package j2;

/** Stand-in for Kotlin's createFailure (g) (obfuscated name). */
public final class l_2 {
    private l_2() {
    }

    /** createFailure: a failed kotlin.Result value holding the error. */
    public static Object g(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
