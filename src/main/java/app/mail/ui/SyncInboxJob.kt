package app.mail.ui

import app.jmap.JmapClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * The sync behind startSync: reloads the folders, then the first page of the current folder (the
 * inbox until another one is picked) with the total for paging. A sync cancelled by a newer one
 * leaves the loading flag to that one.
 */
suspend fun syncInbox(client: JmapClient, viewModel: MailViewModel) {
    viewModel.isLoading.value = true
    try {
        val folders = client.getMailboxes()
        viewModel.folders.value = folders
        if (viewModel.getCurrentFolder() == null) {
            viewModel.currentFolder.value = folders.find { it.role == "inbox" } ?: folders.firstOrNull()
        }
        val query = viewModel.buildMailboxQuery() ?: return
        val (page, total) = client.queryEmails(query, 0, viewModel.pageSize)
        viewModel.setMessages(page)
        viewModel.totalCount.value = total
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        viewModel.showError(e)
    } finally {
        if (currentCoroutineContext().isActive) viewModel.isLoading.value = false
    }
}
