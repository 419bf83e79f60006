package material;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Stand-in for Material 3's SnackbarHost under a made-up name: shows the real SnackbarHostState's
 * current snackbar (through the given snackbar lambda, else a plain H.v2_2 snackbar) and, with a
 * LaunchedEffect keyed on it, dismisses it when its duration has passed.
 */
public final class DialogHosts {
    private DialogHosts() {
    }

    /** The effect's body: waits for the snackbar's duration, then dismisses it. */
    private static final class DismissLater extends p2.i_2 implements Function2<Object, Object, Object> {
        private final SnackbarData data;
        private final long millis;
        private int label;

        DismissLater(SnackbarData data, long millis, n2.d_2 completion) {
            super(2, completion);
            this.data = data;
            this.millis = millis;
        }

        @Override
        public n2.d_2 k(Object value, n2.d_2 completion) {
            return new DismissLater(data, millis, completion);
        }

        @Override
        public Object n(Object result) {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                Object r = DelayKt.delay(millis, this);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
            }
            data.dismiss();
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((DismissLater) k(scope, resumption.Resumer.of((kotlin.coroutines.Continuation<?>) completion)))
                    .n(Unit.INSTANCE);
        }
    }

    private static long millis(SnackbarData data) {
        SnackbarDuration d = data.getVisuals().getDuration();
        if (d == SnackbarDuration.Short) return 4000;
        if (d == SnackbarDuration.Long) return 10000;
        return -1;
    }

    /** SnackbarHost(hostState, modifier, snackbar, composer, changed, defaults). */
    public static void Host(SnackbarHostState hostState, Object modifier, Object snackbar, L.p_2 composer,
            int changed, int defaults) {
        SnackbarData data = hostState.getCurrentSnackbarData();
        composer.R(-4);
        if (data != null) {
            long millis = millis(data);
            if (millis >= 0) runtime.EffectsKt.launchedEffect(composer, data, new DismissLater(data, millis, null));
            H.k2_2 shown = new H.k2_2(data);
            if (snackbar != null) Slots.call(snackbar, shown, composer);
            else H.v2_2.b(shown, null, false, null, 0L, 0L, 0L, 0L, 0L, composer, 0, 0);
        }
        composer.p(false);
    }
}
