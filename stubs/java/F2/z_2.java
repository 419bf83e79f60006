package F2;

/** Stand-in for kotlinx.coroutines' BuildersKt (obfuscated name): r is launch with Kotlin's default arguments. */
public final class z_2 {
    private z_2() {
    }

    /** launch(scope, context, start, block); a null context or start (the defaults) means empty / DEFAULT. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job r(Object scope, Object context, Object start, Object block, int mask) {
        kotlin.coroutines.CoroutineContext ctx = context != null ? (kotlin.coroutines.CoroutineContext) context
                : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        kotlinx.coroutines.CoroutineStart how = start != null ? (kotlinx.coroutines.CoroutineStart) start
                : kotlinx.coroutines.CoroutineStart.DEFAULT;
        return kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, ctx, how,
                (kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope,
                        ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
    }
}
