package androidx.compose.ui.platform;

/**
 * Stand-in for Compose's AndroidCompositionLocals_androidKt: b is LocalContext, the host's activity
 * unless something provides another.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final L.X0_2 b = new L.X0_2(() -> host.Host.current().activity);

    private AndroidCompositionLocals_androidKt() {
    }
}
