package tasks;

/** Stand-in for CancelWorkRunnable.forName (a made-up name): cancels the unique work of that name when run. */
public class UniqueWork extends PendingWork {
    private final work.SyncWorkManager workManager;
    private final String name;

    public UniqueWork(work.SyncWorkManager workManager, String name, boolean allowReschedule) {
        this.workManager = workManager;
        this.name = name;
        this.operation = workManager.workManager.cancelUniqueWork(name);
    }

    @Override
    public void run() {
        // The cancel was handed to the real WorkManager when this was made; nothing is left to do.
    }
}
