/*
 * Sets the seen value of the given ids on the server, then swaps matching list items for copies
 * made with flagValue, empties the selection and starts a sync; completion is not kept.
 */
package app.mail.ui

import app.jmap.EmailSummary
import app.jmap.JmapClient
import kotlinx.coroutines.CoroutineScope

internal class MessageSeenJob(
    private val repository: JmapClient,
    private val ids: List<String>,
    private val flagValue: Boolean,
    private val model: MailViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            repository.setSeen(ids, flagValue)
            val updated = model.getMessages().map { item ->
                if (ids.contains(item.id)) EmailSummary.copy(item, flagValue, false, 0x200) else item
            }
            model.setMessages(updated)
            model.setSelectedIds(emptySet())
            // Unlike the flagged change, the seen change also starts a sync after the local
            // update.
            model.startSync()
        } catch (throwable: Throwable) {
            // A failure at any step, including the sync start, lands here, and the steps after it
            // are skipped.
            model.showError(throwable)
        }
    }
}
