package app.mail.ui

import app.jmap.EmailSummary
import app.jmap.JmapClient
import kotlinx.coroutines.CancellationException

/**
 * The load behind openMessage: fetches the message, decrypts it when it is encrypted, shows it,
 * then marks it read on the server and in the list when it was unread. The loading flag is
 * cleared either way.
 */
suspend fun loadMessage(client: JmapClient, id: String, viewModel: MailViewModel) {
    try {
        val email = client.fetchEmail(id)
        viewModel.currentMessage.value =
            if (email.summary.encrypted) MailViewModel.decryptMessage(viewModel, email) else email
        viewModel.setLoadingMessage(false)
        if (!email.summary.seen) {
            client.setSeen(listOf(id), true)
            viewModel.setMessages(viewModel.getMessages().map { if (it.id == id) EmailSummary.copy(it, true, false, 0x200) else it })
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        viewModel.showError(e)
    } finally {
        viewModel.setLoadingMessage(false)
    }
}
