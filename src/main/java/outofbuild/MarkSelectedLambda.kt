/*
 * Flips the selected flag of the message whose id equals fileName, first in the repository. Only
 * after that succeeds does it update the view model's message list and open details. Failures at
 * either stage go to onError.
 */
package app.mail.ui

import data.FolderRef

suspend fun markSelected(
    repository: FolderRef,
    fileName: String,
    selected: Boolean,
    viewModel: MailViewModel,
) {
    runCatching {
        // Writes !selected, so the argument is the current value: passing true clears the flag.
        repository.updateSelected(listOf(fileName), !selected)
    }.onFailure { viewModel.onError(it) }.onSuccess {
        runCatching {
            val messages = viewModel.messages().map {
                if (it.id == fileName) it.copy(selected = !selected) else it
            }
            viewModel.setMessages(messages)
            val details = viewModel.selectedDetails()
            val updatedDetails = details?.let {
                if (it.message.id == fileName) it.copy(
                    message = it.message.copy(selected = !selected),
                ) else it
            }
            viewModel.setDetails(updatedDetails)
        }.onFailure { viewModel.onError(it) }
    }
}
