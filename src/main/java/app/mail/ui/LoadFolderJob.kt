package app.mail.ui

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MailViewModel.loadFolderJob(
  dialogs: SnackbarHostState
) = viewModelScope.launch {
  // Shows the pending subject once, then clears it against repeat display.
  getDraftSubject()?.let {
    dialogs.showSnackbar(it)
    setDraftSubject(null)
  }
}
