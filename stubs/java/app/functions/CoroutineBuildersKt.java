package app.functions;

/** Stand-in for kotlinx.coroutines' launch$default (a made-up name): the real launch, as F2.z_2.r. */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return F2.z_2.r(scope, context, start, block, mask);
    }
}
