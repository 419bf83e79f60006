/*
 * Saves the compose form as a server draft, then clears the form and attachments and starts a
 * sync. It picks a sender identity, turns the recipient fields and reply headers into DraftData
 * and passes the form's draft id to createDraft. Any error is shown through the model.
 */
package app.mail.ui

import app.jmap.DraftData
import app.jmap.JmapClient
import app.jmap.Upload
import kotlinx.coroutines.CoroutineScope

// Java launches it as `new DraftSaveJob(..., null)`: a suspend lambda, the null its completion.
internal class DraftSaveJob(
    private val model: MailViewModel,
    private val repository: JmapClient,
    private val draft: Draft,
    private val attachments: List<Upload>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // Identities are fetched once and cached in model.identities, and later saves reuse
            // the cache.
            val identities = model.identities.value.ifEmpty {
                repository.getIdentities().also { model.identities.value = it }
            }
            val identity = MailViewModel.pickIdentity(model, identities)
            val data = DraftData(
                MailViewModel.parseRecipients(draft.to),
                MailViewModel.parseRecipients(draft.cc),
                MailViewModel.parseRecipients(draft.bcc),
                draft.subject,
                draft.body,
                draft.inReplyTo as List<String>,
                draft.references as List<String>,
                attachments,
            )
            // The form and attachments are reset only after createDraft returns, so a failed save
            // leaves them in place for another try.
            repository.createDraft(identity, data, draft.draftId)
            model.setNotice("Сохранено в черновиках")
            model.composeState.value = Draft()
            model.setAttachments(emptyList())
            model.startSync()
        } catch (throwable: Throwable) {
            model.showError(throwable)
        }
    }
}
