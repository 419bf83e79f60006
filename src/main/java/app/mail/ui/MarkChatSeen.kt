package app.mail.ui

suspend fun markChatSeen(viewModel: MailViewModel, scrollState: t.v_2) {
    // The early return avoids a lastIndex of -1.
    if (viewModel.getRecentAddresses().isEmpty()) return
    val lastIndex = viewModel.getRecentAddresses().size - 1
    val currentValue = (scrollState.f.value as t.n_2).h
    val scrollPosition = scrollState.e
    // Animated scroll to the last entry
    scrollPosition.a.b(o.f0_2.Default, u.k_2(lastIndex, currentValue, scrollPosition, 0, null))
    viewModel.getRecentAddresses().lastOrNull()?.let {
        // The newest entry's id becomes the seen marker. The page count is then reset.
        viewModel.storage.preferences.edit().putLong("chatSeen", it.id).apply()
    }
    viewModel.pageCount.value = 0
}
