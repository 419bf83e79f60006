package core;

/** Stand-in for Kotlin's createFailure (a made-up name): wraps a thrown error as a failed result. */
public final class Failures {
    private Failures() {
    }

    public static Object create(Throwable exception) {
        return new Failure(exception);
    }
}
