package app.mail.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

// Java runs it as the effect `new ShowNoticeJob(vm, snackbarHost, null)`: a suspend lambda, the null its completion.
internal class ShowNoticeJob(
    private val model: MailViewModel,
    private val snackbar: SnackbarHostState,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Prompts only when a notice is set, and clears it once the prompt returns.
     */
    suspend fun run() {
        val message = model.getNotice() ?: return
        snackbar.showSnackbar(message)
        model.setNotice(null)
    }
}
