package app.mail.ui

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MailViewModel.loadFolderJob(
  dialogs: SnackbarHostState
) = viewModelScope.launch {
  // Shows the pending notice once, then clears it against repeat display.
  getNotice()?.let {
    dialogs.showSnackbar(it)
    setNotice(null)
  }
}
