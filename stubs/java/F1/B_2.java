package F1;

/** Stand-in for WorkManager's WorkRequest.Builder (obfuscated name): b is the work spec being filled in, b() builds. */
public abstract class B_2 {
    public final O1.o_2 b = new O1.o_2();
    public final Class<? extends androidx.work.ListenableWorker> workerClass;

    protected B_2(Class<? extends androidx.work.ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public abstract z_2 b();
}
