/*
 * Flips one message's flag on the server, then shows the new value in the loaded list and the open
 * message; local state changes only after setFlagged returns, and any failure goes to showError.
 */
package app.mail.ui

import app.jmap.EmailFull
import app.jmap.EmailSummary
import app.jmap.JmapClient

suspend fun toggleFlagJob(repository: JmapClient, id: String, currentFlag: Boolean, viewModel: MailViewModel) {
    try {
        repository.setFlagged(listOf(id), !currentFlag)
        val updated = viewModel.getMessages().map { if (it.id == id) EmailSummary.copy(it, false, !currentFlag, 0x100) else it }
        viewModel.setMessages(updated)

        // An open message with another id, or no open message, is kept unchanged.
        val nextState = viewModel.getCurrentMessage()?.let { if (it.summary.id == id) EmailFull.copy(it, EmailSummary.copy(it.summary, false, !currentFlag, 0x100), null, null, null, false, null, 0x6E0) else it }
        viewModel.currentMessage.value = nextState
    } catch (e: Throwable) {
        viewModel.showError(e)
    }
}
