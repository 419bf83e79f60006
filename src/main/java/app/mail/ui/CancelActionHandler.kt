package app.mail.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Java runs it as the effect `new CancelActionHandler(vm, snackbarHost, null)`: a suspend lambda, the null its completion.
class CancelActionHandler(
    private val viewModel: MailViewModel,
    private val dialogs: SnackbarHostState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val pending = viewModel.pendingAction.value ?: return
        // Suspends until the user taps the action or the snackbar times out or is dismissed.
        val result = dialogs.showSnackbar(pending.text, actionLabel = "Отменить", duration = SnackbarDuration.Long)
        if (result == SnackbarResult.ActionPerformed) {
            // The shown action is undone; it is cleared only if no newer one replaced it meanwhile.
            if (viewModel.pendingAction.value === pending) viewModel.pendingAction.value = null
            viewModel.viewModelScope.launch { UndoMove(pending, viewModel).run() }
        } else if (viewModel.pendingAction.value === pending) {
            // Dismissed: clear the action only if no newer one replaced it meanwhile.
            viewModel.pendingAction.value = null
        }
    }
}
