package resumption;

/**
 * Stand-in for Kotlin's Continuation (a made-up name): same type as n2.d_2, so an object of this type
 * passes under both names. {@link #of} gives a real continuation these names.
 */
public interface Resumer extends n2.d_2 {
    /** The given continuation itself when it already has these names, else one that hands on to it. */
    @SuppressWarnings("unchecked")
    static Resumer of(kotlin.coroutines.Continuation<?> target) {
        if (target == null || target instanceof Resumer) {
            return (Resumer) target;
        }
        kotlin.coroutines.Continuation<Object> real = (kotlin.coroutines.Continuation<Object>) target;
        return new Resumer() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
