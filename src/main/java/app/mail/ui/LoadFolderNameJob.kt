package app.mail.ui

import H.n2_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MailViewModel.loadFolderNameJob(
  dialogs: n2_2
) = viewModelScope.launch {
  // Shows a pending error once, then clears it against repeat display.
  errorMessage()?.let {
    dialogs.b(it)
    setError(null)
  }
}
