package app.mail.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The chat screen's effect `new ChatPollingEffect(vm, null)`: a suspend lambda, the null its completion.
class ChatPollingEffect(private val viewModel: MailViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    while (true) {
        // Each refresh is launched but not awaited, so a slow one can overlap the next.
        viewModel.viewModelScope.launch { ChatRefreshJob(viewModel).run() }
        delay(8000)
    }
}
}
