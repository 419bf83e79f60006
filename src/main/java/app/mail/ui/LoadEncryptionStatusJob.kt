package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.JmapClient
import kotlinx.coroutines.launch

internal fun MailViewModel.loadEncryptionStatusJob(
  client: JmapClient
) = viewModelScope.launch {
  try {
    // On failure encryptionStatus keeps its previous value; showError reports it.
    encryptionStatus.value = client.getEncryptionStatus()
  } catch (e: Throwable) {
    showError(e)
  }
}
