package app.mail.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun MailViewModel.loadMessagesJob() = viewModelScope.launch {
  try {
    // The cache read runs on the IO dispatcher, off the main thread.
    news.value = withContext(Dispatchers.IO) { cache.loadAll() }
  } catch (e: Throwable) {
    showError(e)
  }
}

// Java launches it as `new LoadMessagesJob(vm, null)`: a suspend lambda, the null its completion.
class LoadMessagesJob(private val viewModel: MailViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) { viewModel.loadMessagesJob() }
}
