package L;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in for Compose's CompositionScopedCoroutineScopeCanceller (obfuscated name): holds
 * rememberCoroutineScope's scope in a slot and cancels it when the composition drops the slot.
 */
public final class y_2 implements p_2.Forgettable {
    public final K2.c_2 a;

    public y_2(K2.c_2 a) {
        this.a = a;
    }

    @Override
    public void forget() {
        CoroutineScopeKt.cancel(a, null);
    }
}
