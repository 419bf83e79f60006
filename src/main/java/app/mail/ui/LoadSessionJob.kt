package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.JmapClient
import kotlinx.coroutines.launch

internal fun MailViewModel.loadSessionJob(
  client: JmapClient
) = viewModelScope.launch {
  try {
    // On failure encryptionState keeps its previous value; showError reports it.
    encryptionState.value = client.getEncryptionStatus()
  } catch (e: Throwable) {
    showError(e)
  }
}
