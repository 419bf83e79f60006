package app.mail.ui

import app.jmap.EmailSummary
import app.jmap.JmapClient
import kotlinx.coroutines.CoroutineScope

// The ⋮ menu's "mark unread" (JunkToggleAction mode 0). Java launches it as
// `new MarkUnreadJob(client, id, viewModel, after, null)`: a suspend lambda, the null its completion.
// The server drops the message's $seen keyword, the list shows it unread, then after runs; a
// failure goes to showError and after is not called.
class MarkUnreadJob(
    private val client: JmapClient,
    private val id: String,
    private val viewModel: MailViewModel,
    private val after: () -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            client.setSeen(listOf(id), false)
            viewModel.setMessages(viewModel.getMessages().map { if (it.id == id) EmailSummary.copy(it, false, false, 0x200) else it })
            after()
        } catch (e: Throwable) {
            viewModel.showError(e)
        }
    }
}
