package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.JmapClient
import app.jmap.MailQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun MailViewModel.markAllReadJob(
  client: JmapClient,
  query: MailQuery
) = viewModelScope.launch {
  try {
    // Забираем до 500 писем по запросу и одним setSeen отмечаем их прочитанными
    val unreadIds = client.queryEmails(query, 0, 500).first
    // With nothing returned, setSeen and startSync are skipped.
    if (unreadIds.isEmpty()) {
      setNotice("Непрочитанных нет")
      return@launch
    }
    client.setSeen(unreadIds.map { it.id }, seen = true)
    setNotice("Прочитано: ${unreadIds.size}")
    // startSync runs only after setSeen succeeds.
    startSync()
  } catch (e: Throwable) {
    showError(e)
  }
}

// Java launches it as `new MarkAllReadJob(client, query, vm, null)`: a suspend lambda, the null its completion.
internal class MarkAllReadJob(private val client: JmapClient, private val query: MailQuery, private val viewModel: MailViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) { viewModel.markAllReadJob(client, query).join() }
}
