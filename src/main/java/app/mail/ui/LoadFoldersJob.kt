package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.JmapClient
import kotlinx.coroutines.launch

internal fun MailViewModel.loadFoldersJob(
  client: JmapClient
) = viewModelScope.launch {
  try {
    // On failure pendingAttachments keeps its previous value; showError reports it.
    pendingAttachments.value = client.getIdentities()
  } catch (e: Throwable) {
    showError(e)
  }
}
