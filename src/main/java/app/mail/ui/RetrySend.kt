package app.mail.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

// Java runs it as the effect `new RetrySendCoroutine(vm, snackbarHost, null)`: a suspend lambda, the null its completion.
class RetrySendCoroutine(private val viewModel: MailViewModel, private val repository: SnackbarHostState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Clearing after hand-off keeps the same message from being passed twice.
    viewModel.getErrorMessage()?.let {
        repository.showSnackbar(it)
        viewModel.setError(null)
    }
}
}
