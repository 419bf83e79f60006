package app.mail.ui

import kotlinx.coroutines.CoroutineScope

// The chat screen's effect `new MarkChatSeenCoroutine(vm, listState, null)`: a suspend lambda, the null its completion.
class MarkChatSeenCoroutine(private val viewModel: MailViewModel, private val scrollState: t.v_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The early return avoids a lastIndex of -1.
    if (viewModel.getChatMessages().isEmpty()) return
    val lastIndex = viewModel.getChatMessages().size - 1
    val currentValue = (scrollState.f.value as t.n_2).h
    val scrollPosition = scrollState.e
    // Animated scroll to the last entry
    scrollPosition.a.b(o.f0_2.Default, u.k_2(lastIndex, currentValue, scrollPosition, 0, null))
    viewModel.getChatMessages().lastOrNull()?.let {
        // The newest entry's id becomes the seen marker. The unseen count is then reset.
        viewModel.storage.preferences.edit().putLong("chatSeen", it.id).apply()
    }
    viewModel.unseenChatCount.value = 0
}
}
