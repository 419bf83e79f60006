package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.FolderLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Java launches it as `new SaveDraftJob(vm, text, null)`: a suspend lambda, the null its completion.
class SaveDraftJob(private val viewModel: MailViewModel, private val address: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    try {
        withContext(Dispatchers.IO) {
            FolderLoader(viewModel.cache, address, null).invokeSuspend(Unit)
        }

        // Runs in viewModelScope, so it outlives this job and its errors skip this catch.
        viewModel.viewModelScope.launch { UnreadCountLoadJob(viewModel).run() }
    } catch (e: Throwable) {
        viewModel.showError(e)
    } finally {
        // Clears the sending flag after success or failure.
        viewModel.setSendingChat(false)
    }
}
}
