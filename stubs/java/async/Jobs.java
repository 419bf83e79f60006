package async;

/** Stand-in for kotlinx.coroutines' BuildersKt (a made-up name): launch with defaults, as F2.z_2.r. */
public final class Jobs {
    private Jobs() {
    }

    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return F2.z_2.r(scope, context, start, block, mask);
    }
}
