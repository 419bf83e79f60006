package F2;

/** Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated name): the real interface. */
public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
