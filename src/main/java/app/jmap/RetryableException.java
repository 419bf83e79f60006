package app.jmap;

import kotlin.jvm.internal.Intrinsics;

public final class RetryableException extends Exception {
    public final boolean retryable;

    /**
     * message must be non-null. retryable is stored as given for catchers to read.
     */
    public RetryableException(String message, boolean retryable) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.retryable = retryable;
    }
}
