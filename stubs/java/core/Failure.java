package core;

/** Stand-in for kotlin.Result.Failure (a made-up name): a failed result holding its exception. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
