/*
 * Sets the flagged value of the given ids on the server, then updates the model's list and empties
 * the selection; invoke only forwards to run, and completion is not kept.
 */
package app.mail.ui

import app.jmap.EmailSummary
import app.jmap.JmapClient
import kotlinx.coroutines.CoroutineScope

internal class MessageFlaggedJob(
    private val repository: JmapClient,
    private val ids: List<String>,
    private val flagValue: Boolean,
    private val model: MailViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            repository.setFlagged(ids, flagValue)
            // Local items change only after the server call succeeds. A failure leaves the list
            // and the selection untouched.
            val updated = model.getMessages().map { item ->
                if (ids.contains(item.id)) EmailSummary.copy(item, false, flagValue, 0x100) else item
            }
            model.setMessages(updated)
            model.setSelectedIds(emptySet())
        } catch (throwable: Throwable) {
            // Every throwable reaching here, from the server call or the local update, goes to
            // showError.
            model.showError(throwable)
        }
    }
}
