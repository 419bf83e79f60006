package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.JmapClient
import kotlinx.coroutines.launch

internal fun MailViewModel.loadIdentitiesJob(
  client: JmapClient
) = viewModelScope.launch {
  try {
    // On failure identities keeps its previous value; showError reports it.
    identities.value = client.getIdentities()
  } catch (e: Throwable) {
    showError(e)
  }
}
