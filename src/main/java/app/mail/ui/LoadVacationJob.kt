package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.JmapClient
import kotlinx.coroutines.launch

internal fun MailViewModel.loadVacationJob(
  client: JmapClient
) = viewModelScope.launch {
  try {
    // On failure vacation keeps its previous value; showError reports it.
    vacation.value = client.getVacationResponse()
  } catch (e: Throwable) {
    showError(e)
  }
}
