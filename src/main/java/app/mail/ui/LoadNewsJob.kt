package app.mail.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun MailViewModel.loadNewsJob() = viewModelScope.launch {
  try {
    // The news request runs on the IO dispatcher, off the main thread.
    news.value = withContext(Dispatchers.IO) { api.loadAll() }
  } catch (e: Throwable) {
    showError(e)
  }
}

// Java launches it as `new LoadNewsJob(vm, null)`: a suspend lambda, the null its completion.
class LoadNewsJob(private val viewModel: MailViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) { viewModel.loadNewsJob() }
}
