package app.mail.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

// Java runs it as the effect `new ShowErrorCoroutine(vm, snackbarHost, null)`: a suspend lambda, the null its completion.
class ShowErrorCoroutine(private val viewModel: MailViewModel, private val snackbar: SnackbarHostState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Clearing after hand-off keeps the same message from being passed twice.
    viewModel.getErrorMessage()?.let {
        snackbar.showSnackbar(it)
        viewModel.setError(null)
    }
}
}
