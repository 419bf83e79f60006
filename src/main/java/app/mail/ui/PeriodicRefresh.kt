package app.mail.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun periodicRefresh(viewModel: MailViewModel) {
    while (true) {
        // Each refresh is launched but not awaited, so a slow one can overlap the next.
        viewModel.viewModelScope.launch { viewModel.refreshLabels() }
        delay(8000)
    }
}
