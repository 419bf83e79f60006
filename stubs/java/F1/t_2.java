package F1;

import java.util.concurrent.TimeUnit;

import androidx.work.PeriodicWorkRequest;

/**
 * Stand-in for WorkManager's PeriodicWorkRequest.Builder (obfuscated name): b() builds the real
 * PeriodicWorkRequest from the spec's interval, flex and constraints. The int is the caller's
 * unused time-unit argument.
 */
public class t_2 extends B_2 {
    public t_2(Class<? extends androidx.work.ListenableWorker> workerClass, int unit) {
        super(workerClass);
    }

    @Override
    public z_2 b() {
        PeriodicWorkRequest.Builder real = new PeriodicWorkRequest.Builder(workerClass, b.h, TimeUnit.MILLISECONDS,
                b.i, TimeUnit.MILLISECONDS);
        if (b.j != null) real.setConstraints(b.j.toConstraints());
        return new z_2(real.build());
    }
}
