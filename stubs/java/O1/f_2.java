package O1;

/** Stands in for kotlin.ResultKt (obfuscated name): o is createFailure. */
public final class f_2 {
    public static Object o(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
