/*
 * Destroys the given emails on the server, then removes them from the local list, clears the
 * selection, reports how many were deleted and starts a sync; errors are shown through the model.
 */
package app.mail.ui

import app.jmap.JmapClient

internal class MessageDeleteJob(
    private val repository: JmapClient,
    private val ids: List<String>,
    private val model: MailViewModel,
) {
    suspend fun run() {
        try {
            repository.destroyEmails(ids)
            val updated = model.getMessages().filter { it.id !in ids }
            model.setMessages(updated)
            model.setSelectedIds(emptySet())
            model.setNotice("Удалено навсегда: ${ids.size}")
            model.startSync()
        } catch (throwable: Throwable) {
            model.showError(throwable)
        }
    }
}
