package work;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's WorkManagerImpl under a made-up name: the real WorkManager of the
 * context, and taskExecutor, its background task executor that runs work requests (cancel ...).
 */
public final class SyncWorkManager {
    public final WorkManager workManager;
    public final Executor taskExecutor;

    private SyncWorkManager(WorkManager workManager) {
        this.workManager = workManager;
        this.taskExecutor = ((WorkManagerImpl) workManager).getWorkTaskExecutor().getSerialTaskExecutor();
    }

    public static SyncWorkManager getInstance(Context context) {
        return new SyncWorkManager(WorkManager.getInstance(context));
    }
}
