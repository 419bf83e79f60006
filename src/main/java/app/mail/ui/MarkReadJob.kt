package app.mail.ui

import app.jmap.EmailFull
import app.jmap.EmailSummary
import app.jmap.JmapClient

suspend fun markReadJob(repository: JmapClient, address: String, currentFlag: Boolean, viewModel: MailViewModel) {
    try {
        // Server first; local copies change only if this succeeds.
        repository.setFlagged(listOf(address), !currentFlag)
        val updatedAccounts = viewModel.getMessages().map { if (it.id == address) EmailSummary.copy(it, false, !currentFlag, 0x100) else it }
        viewModel.setMessages(updatedAccounts)

        // Only the open message with this id is updated; none stays null.
        val nextState = viewModel.getCurrentMessage()?.let { if (it.summary.id == address) EmailFull.copy(it, EmailSummary.copy(it.summary, false, !currentFlag, 0x100), null, null, null, false, null, 0x6E0) else it }
        viewModel.currentMessage.value = nextState
    } catch (e: Throwable) {
        viewModel.showError(e)
    }
}
