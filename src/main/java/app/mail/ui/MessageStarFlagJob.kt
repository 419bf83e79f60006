package app.mail.ui

import app.jmap.JmapClient

internal class MessageStarFlagJob(
    private val repository: JmapClient,
    private val ids: List<String>,
    private val flagValue: Boolean,
    private val model: MailViewModel,
) {
    suspend fun run() {
        try {
            repository.setSeen(ids, flagValue)
            val updated = model.getAccounts().map { item ->
                if (ids.contains(item.id)) item.copy(seen = flagValue) else item
            }
            model.setAccounts(updated)
            model.setSelectedIds(emptySet())
            // Unlike the flagged change, the seen change also starts a sync after the local
            // update.
            model.startSync()
        } catch (throwable: Throwable) {
            model.showError(throwable)
        }
    }
}
