package app.mail.ui

import androidx.lifecycle.viewModelScope
import app.jmap.JmapClient
import app.jmap.MailQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun MailViewModel.mergeMessagesJob(
  client: JmapClient,
  query: MailQuery
) = viewModelScope.launch {
  try {
    // The offset is the current list size, so each call requests the next page.
    val result = client.queryEmails(query, getMessages().size, pageSize)
    val incoming = result.first
    val total = result.second
    val current = getMessages()
    // Дописываем только те письма, которых ещё нет в списке
    val known = current.mapTo(HashSet()) { it.id }
    val tail = incoming.filterNot { it.id in known }
    setMessages(current + tail)
    totalCount.value = total
  } catch (e: Throwable) {
    showError(e)
  } finally {
    // Refreshing is cleared on success and on failure alike.
    setRefreshing(false)
  }
}

// Java launches it as `new MergeMessagesJob(client, query, vm, null)`: a suspend lambda, the null its completion.
internal class MergeMessagesJob(private val client: JmapClient, private val query: MailQuery, private val viewModel: MailViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) { viewModel.mergeMessagesJob(client, query).join() }
}
