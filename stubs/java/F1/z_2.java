package F1;

/** Stand-in for WorkManager's WorkRequest (obfuscated name): holds the real request. */
public class z_2 {
    public final androidx.work.WorkRequest request;

    public z_2(androidx.work.WorkRequest request) {
        this.request = request;
    }
}
