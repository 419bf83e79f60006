/*
 * Executor that posts each task to an Android Handler, choosing how to find the handler by mode.
 * Mode 0 reads the handler field of a HandlerHolder on every call, so later changes to that field
 * take effect. Any other mode posts to a fixed Handler and turns a refused post into
 * RejectedExecutionException.
 */
package app.threading;

import app.os.HandlerHolder;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    // 0: target is a HandlerHolder; any other value: target is a Handler
    public final int mode;
    public final Object target;

    public HandlerExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((Handler) ((HandlerHolder) this.target).handler).post(runnable);
                return;
            default:
                // getClass on a null task throws NullPointerException before anything is posted.
                runnable.getClass();
                Handler handler = (Handler) this.target;
                // Handler.post returns false when the handler's looper is quitting, hence the
                // "shutting down" message.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
        }
    }
}
