package app.mail.ui

import app.jmap.EmailAddress
import app.jmap.JmapClient
import app.jmap.Upload
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Java launches it as `new SendOutboxJob(..., null)`: a suspend lambda, the null its completion.
class SendOutboxJob(private val viewModel: MailViewModel, private val repository: JmapClient, private val toList: ArrayList<EmailAddress>, private val ccList: ArrayList<EmailAddress>, private val bccList: ArrayList<EmailAddress>, private val draft: Draft, private val attachments: List<Upload>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    try {
        // Count down the undo window before actually sending
        val delaySec = viewModel.storage.prefs.getInt("undoSend", 5)
        // Counts down one second per step, publishing seconds left via setUndoCountdown; cancelling
        // during the wait aborts before sending. Zero or negative sends at once.
        for (i in delaySec downTo 1) {
            viewModel.setUndoCountdown(i)
            delay(1000L)
        }

        viewModel.setUndoCountdown(0)
        viewModel.isSendingMail.value = true

        // Identities are fetched once and cached in viewModel.identities; later sends reuse them
        // while non-empty.
        val identities = viewModel.identities.value.ifEmpty {
            val fetched = repository.getIdentities()
            viewModel.identities.value = fetched
            fetched
        }

        val identity = MailViewModel.pickIdentity(viewModel, identities)
        repository.sendEmail(identity, toList, ccList, bccList, draft.subject, draft.body, draft.inReplyTo as List<String>, draft.references as List<String>, attachments)

        draft.draftId?.let { draftId ->
            // A failure to delete the saved draft does not fail the send
            runCatching { repository.destroyEmails(listOf(draftId)) }
        }

        val recipients = toList + ccList + bccList
        val list = ArrayList(recipients.map { address -> address.email })
        MailViewModel.saveRecentRecipients(viewModel, list)

        viewModel.setNotice("Письмо отправлено")
        viewModel.composeState.value = Draft()
        viewModel.setAttachments(emptyList())
        viewModel.startSync()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        viewModel.showError(e)
        // The draft and attachments go back into the editor so the send can be retried.
        viewModel.composeState.value = draft
        viewModel.setAttachments(attachments)
        viewModel.composeFlag.value = true
    } finally {
        viewModel.isSendingMail.value = false
        viewModel.setUndoCountdown(null)
        viewModel.sendJob = null
    }

}
}
