package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.JmapClient
import kotlinx.coroutines.launch

internal fun MailViewModel.loadSessionJob(
  client: JmapClient
) = viewModelScope.launch {
  try {
    // On failure draftId keeps its previous value; showError reports it.
    draftId.value = client.getEncryptionStatus()
  } catch (e: Throwable) {
    showError(e)
  }
}
