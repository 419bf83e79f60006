package app.mail.ui

import app.jmap.JmapClient

internal class MessageReadFlagJob(
    private val repository: JmapClient,
    private val ids: List<String>,
    private val flagValue: Boolean,
    private val model: MailViewModel,
) {
    suspend fun run() {
        try {
            repository.setFlagged(ids, flagValue)
            // Local items change only after the server call succeeds. A failure leaves the list
            // and the selection untouched.
            val updated = model.getAccounts().map { item ->
                if (ids.contains(item.id)) item.copy(flagged = flagValue) else item
            }
            model.setAccounts(updated)
            model.setSelectedIds(emptySet())
        } catch (throwable: Throwable) {
            model.showError(throwable)
        }
    }
}
