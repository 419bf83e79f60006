package F2;

/** Stand-in for kotlinx.coroutines.Job (obfuscated name): the real Job; a is cancel. */
public interface g0_2 extends kotlinx.coroutines.Job {
    default void a(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }
}
