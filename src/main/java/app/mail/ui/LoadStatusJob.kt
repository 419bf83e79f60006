package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.JmapClient
import kotlinx.coroutines.launch

internal fun MailViewModel.loadStatusJob(
  client: JmapClient
) = viewModelScope.launch {
  try {
    // On failure pendingSend keeps its previous value; showError reports it.
    pendingSend.value = client.getVacationResponse()
  } catch (e: Throwable) {
    showError(e)
  }
}
