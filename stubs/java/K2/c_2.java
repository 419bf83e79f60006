package K2;

/**
 * Stand-in for kotlinx.coroutines' ContextScope (obfuscated name; what rememberCoroutineScope gives): a
 * coroutine scope over a given context.
 */
public class c_2 implements kotlinx.coroutines.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;

    public c_2(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
