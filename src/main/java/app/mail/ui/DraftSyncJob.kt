package app.mail.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

// Java runs it as the effect `new DraftSyncJob(vm, snackbarHost, null)`: a suspend lambda, the null its completion.
internal class DraftSyncJob(
    private val model: MailViewModel,
    private val repository: SnackbarHostState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Prompts only when a notice is set, and clears it once the prompt returns.
     */
    suspend fun run() {
        val message = model.getNotice() ?: return
        repository.showSnackbar(message)
        model.setNotice(null)
    }
}
