package j2;

/** Stand-in for Kotlin's ResultKt.throwOnFailure (a made-up name): rethrows a failed result's error. */
public final class Results {
    private Results() {
    }

    public static void ensureSuccess(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
