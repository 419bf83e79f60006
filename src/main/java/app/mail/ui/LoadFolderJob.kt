package app.mail.ui

import H.n2_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MailViewModel.loadFolderJob(
  dialogs: n2_2
) = viewModelScope.launch {
  // Shows the pending subject once, then clears it against repeat display.
  draftSubject()?.let {
    dialogs.b(it)
    setDraftSubject(null)
  }
}
