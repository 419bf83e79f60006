package app.mail.ui

import app.ui.DialogHost

internal class DraftSyncJob(
    private val model: MailViewModel,
    private val repository: DialogHost,
) {
    /**
     * Prompts only when a draft subject is set, and clears it once the prompt returns.
     */
    suspend fun run() {
        val message = model.getDraftSubject() ?: return
        repository.prompt(message)
        model.setDraftSubject(null)
    }
}
