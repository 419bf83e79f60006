package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.FolderLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun saveDraftJob(viewModel: MailViewModel, address: String) {
    try {
        withContext(Dispatchers.IO) {
            FolderLoader(viewModel.cache, address)
        }

        // Runs in viewModelScope, so it outlives this job and its errors skip this catch.
        viewModel.viewModelScope.launch { dedupeRecentItems(viewModel) }
    } catch (e: Throwable) {
        viewModel.showError(e)
    } finally {
        // Clears the sending flag after success or failure.
        viewModel.setSending(false)
    }
}
