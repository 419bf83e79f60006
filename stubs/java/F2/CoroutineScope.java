package F2;

/** Stand-in for kotlinx.coroutines.CoroutineScope (a readable name beside F2.w_2): same type as F2.w_2. */
public interface CoroutineScope extends w_2 {
}
