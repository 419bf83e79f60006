package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.JmapClient
import app.jmap.MailQuery
import kotlinx.coroutines.launch

internal fun MailViewModel.mergeMessagesJob(
  client: JmapClient,
  query: MailQuery
) = viewModelScope.launch {
  try {
    // The offset is the current list size, so each call requests the next page.
    val result = client.queryEmails(query, accounts().size, pageSize)
    val incoming = result.first
    val total = result.second
    val current = accounts()
    // Дописываем только те письма, которых ещё нет в списке
    val known = current.mapTo(HashSet()) { it.id }
    val tail = incoming.filterNot { it.id in known }
    setAccounts(current + tail)
    unreadCount.value = total
  } catch (e: Throwable) {
    showError(e)
  } finally {
    // Refreshing is cleared on success and on failure alike.
    setRefreshing(false)
  }
}
