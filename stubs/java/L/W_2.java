package L;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for Compose's StructuralEqualityPolicy (obfuscated name): f is the policy, handing on to
 * the real structuralEqualityPolicy(). Callers also hold the composer's Empty marker (L.l_2.a, a
 * runtime.Marker) under this type, so the marker class extends it.
 */
public class W_2 implements SnapshotMutationPolicy<Object> {
    public static final W_2 f = new W_2();

    private static final SnapshotMutationPolicy<Object> REAL = SnapshotStateKt.structuralEqualityPolicy();

    protected W_2() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return REAL.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return null;
    }
}
