package async;

/** Stand-in for kotlinx.coroutines.CoroutineScope (a made-up name): same type as F2.w_2 and scopes.ViewModelScope. */
public interface MailScope extends F2.CoroutineScope, scopes.ViewModelScope {
}
