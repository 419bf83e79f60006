package G1;

import java.util.ArrayList;
import java.util.List;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

/**
 * Stand-in for WorkManager's WorkContinuationImpl (obfuscated name): a unique-named continuation
 * (policy as ExistingWorkPolicy ordinal + 1, so 2 is KEEP); V() is enqueue on the real one.
 */
public class o_2 {
    private final WorkContinuationImpl real;

    public o_2(t_2 workManager, String name, int policy, List<?> requests) {
        List<WorkRequest> list = new ArrayList<>();
        for (Object r : requests) list.add(((F1.z_2) r).request);
        real = new WorkContinuationImpl(workManager.impl, name, ExistingWorkPolicy.values()[policy - 1], list);
    }

    public androidx.work.Operation V() {
        return real.enqueue();
    }
}
