package app.jmap;

import kotlin.jvm.internal.Intrinsics;

public final class RetryableException extends Exception {
    public final boolean isAuthError;

    /**
     * message must be non-null. isAuthError is stored as given for catchers to read.
     */
    public RetryableException(String message, boolean isAuthError) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.isAuthError = isAuthError;
    }
}
