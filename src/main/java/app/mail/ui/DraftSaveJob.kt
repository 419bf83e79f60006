package app.mail.ui

import app.jmap.DraftData
import app.jmap.JmapClient

internal class DraftSaveJob(
    private val model: MailViewModel,
    private val repository: JmapClient,
    private val draft: Draft,
    private val recipients: List<Any>,
) {
    suspend fun run() {
        try {
            // Identities are fetched once and cached in pendingAttachments, and later saves reuse
            // the cache.
            val identities = model.pendingAttachments.value.ifEmpty {
                repository.getIdentities().also { model.pendingAttachments.value = it }
            }
            val account = MailViewModel.pickAccount(model, identities)
            val data = DraftData(
                to = MailViewModel.parseRecipients(draft.to),
                cc = MailViewModel.parseRecipients(draft.cc),
                bcc = MailViewModel.parseRecipients(draft.bcc),
                subject = draft.subject,
                body = draft.body,
                replyTo = draft.inReplyTo,
                regards = draft.references,
                attachments = recipients,
            )
            repository.createDraft(account, data, draft.draftId)
            model.setDraftSubject("Сохранено в черновиках")
            // Compose state and attachments are reset only after createDraft succeeds, so a failed
            // save keeps the draft for another try.
            model.composeState.value = Draft()
            model.setAttachments(emptyList())
            model.startSync()
        } catch (throwable: Throwable) {
            model.showError(throwable)
        }
    }
}
