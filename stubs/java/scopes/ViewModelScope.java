package scopes;

/** Stand-in for kotlinx.coroutines.CoroutineScope (readable name); real scopes are not of this type. */
public interface ViewModelScope extends kotlinx.coroutines.CoroutineScope {
}
