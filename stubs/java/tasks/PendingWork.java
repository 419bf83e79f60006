package tasks;

/**
 * Stand-in for WorkManager's CancelWorkRunnable (a made-up name): a background step that cancels work;
 * operation is its Operation (the real androidx.work one), done when the step has run.
 */
public abstract class PendingWork implements Runnable {
    public androidx.work.Operation operation;
}
