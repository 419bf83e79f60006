package L;

import java.util.Objects;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import runtime.SnapshotValue;

/**
 * Stand-in for Compose runtime's top-level functions (obfuscated name): Updater.set (Q),
 * updateChangedFlags (U), mutableStateOf (J), derivedStateOf (C), LaunchedEffect (e) and
 * createCompositionCoroutineScope (y, what rememberCoroutineScope remembers). State is the real
 * androidx snapshot state, wrapped in runtime.SnapshotValue; effects run on the main dispatcher.
 */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set: applies the setter to the composer's current node. */
    public static void Q(p_2 composer, Object value, Object setter) {
        w0.i_2.apply(composer, value, setter);
    }

    /** updateChangedFlags */
    public static int U(int flags) {
        return flags;
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings("unchecked")
    public static SnapshotValue J(Object value, SnapshotMutationPolicy<?> policy) {
        return new SnapshotValue(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) policy));
    }

    /** derivedStateOf(calculation) */
    @SuppressWarnings("unchecked")
    public static SnapshotValue C(Function0<?> calculation) {
        return new SnapshotValue((State<Object>) SnapshotStateKt.derivedStateOf(calculation));
    }

    /** LaunchedEffect(key, block): launches block once per key, cancelling the previous run. */
    @SuppressWarnings("unchecked")
    public static void e(p_2 composer, Object key, Function2<?, ?, ?> block) {
        Object slot = composer.G();
        if (slot instanceof Effect old) {
            if (Objects.equals(old.key, key)) return;
            old.forget();
        }
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
        composer.b0(new Effect(key, job));
    }

    /** createCompositionCoroutineScope: a main-thread scope with its own job. */
    public static K2.c_2 y(p_2 composer) {
        return new K2.c_2(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()).getCoroutineContext());
    }

    /** A running LaunchedEffect in its slot: cancelled when the key changes or the slot is dropped. */
    static final class Effect implements p_2.Forgettable {
        final Object key;
        final Job job;

        Effect(Object key, Job job) {
            this.key = key;
            this.job = job;
        }

        @Override
        public void forget() {
            job.cancel(null);
        }
    }
}
