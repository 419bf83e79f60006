/*
 * Fetches on the IO dispatcher, then starts a refresh without waiting for it. The syncing flag is
 * always cleared.
 */
package app.mail.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Выполняет операцию хранилища в фоне и затем обновляет данные. */
class SyncJob(private val viewModel: MailViewModel, private val keyName: String) {
  suspend operator fun invoke() {
    // Because refresh is launched separately, the syncing flag may clear before the refresh
    // finishes.
    try { withContext(Dispatchers.IO) { viewModel.repository.fetch(keyName) }; viewModel.viewModelScope.launch { viewModel.refresh() } }
    catch (error: Throwable) { viewModel.handleError(error) }
    finally { viewModel.setSyncing(false) }
	}
}
