package scope;

/** Stand-in for kotlinx.coroutines.CoroutineScope (readable name); real scopes are not of this type. */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
