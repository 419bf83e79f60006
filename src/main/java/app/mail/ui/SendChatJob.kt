/*
 * Runs FolderLoader with the given text on the IO dispatcher, then launches a chat refresh in the
 * view model's scope; errors are shown, and the sending flag is cleared whatever happens.
 */
package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.FolderLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Java launches it as `new SendChatJob(vm, text, null)`: a suspend lambda, the null its completion.
class SendChatJob(private val viewModel: MailViewModel, private val text: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    try {
        withContext(Dispatchers.IO) {
            FolderLoader(viewModel.api, text, null).invokeSuspend(Unit)
        }

        // Launched as its own coroutine, so the refresh does not hold back clearing the sending
        // flag.
        viewModel.viewModelScope.launch { ChatRefreshJob(viewModel).run() }
    } catch (e: Throwable) {
        viewModel.showError(e)
    } finally {
        viewModel.setSendingChat(false)
    }
}
}
