package app.mail.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The chat screen's effect `new ProfileEffectLambda(vm, null)`: a suspend lambda, the null its completion.
class ProfileEffectLambda(private val viewModel: MailViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    while (true) {
        // Each refresh is launched but not awaited, so a slow one can overlap the next.
        viewModel.viewModelScope.launch { UnreadCountLoadJob(viewModel).run() }
        delay(8000)
    }
}
}
