package app.mail.ui

import app.jmap.JmapClient

suspend fun markReadJob(repository: JmapClient, address: String, currentFlag: Boolean, viewModel: MailViewModel) {
    try {
        // Server first; local copies change only if this succeeds.
        repository.setFlagged(listOf(address), !currentFlag)
        val updatedAccounts = viewModel.getAccounts().map { if (it.id == address) it.copy(flagged = !currentFlag) else it }
        viewModel.setAccounts(updatedAccounts)

        // Only the open message with this id is updated; none stays null.
        val nextState = viewModel.getCurrentMessage()?.let { if (it.summary.id == address) it.copy(summary = it.summary.copy(flagged = !currentFlag)) else it }
        viewModel.currentMessage.value = nextState
    } catch (e: Throwable) {
        viewModel.showError(e)
    }
}
