package app.mail.ui

import app.jmap.JmapClient
import kotlinx.coroutines.CancellationException

/**
 * The move behind moveMessages: moves the ids into the target mailbox (mailboxId holds its
 * id), drops them from the list and the selection, offers the undo with the given message (the
 * ids grouped by the mailbox each came from, fromMailboxes) and then calls done.
 */
suspend fun moveMessagesJob(
    mail: JmapClient,
    ids: List<String>,
    mailboxId: String?,
    viewModel: MailViewModel,
    message: String,
    done: () -> Any?,
    fromMailboxes: Map<String, String?>,
) {
    val target = mailboxId ?: return
    try {
        mail.addToMailbox(ids, target)
        viewModel.setMessages(viewModel.getMessages().filter { it.id !in ids })
        viewModel.setSelectedIds(emptySet())
        viewModel.pendingAction.value = Notice(message, MoveUndo(fromMailboxes))
        done()
        // Refreshes the folders' counts.
        viewModel.startSync()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        viewModel.showError(e)
    }
}

/** The undo of a move (Notice.action): the moved ids grouped by the mailbox each came from. */
class MoveUndo(moved: Map<String, String?>) {
    /** A null key holds the ids whose mailbox was not known; they cannot be put back. */
    @JvmField
    val byMailbox: Map<String?, List<String>> = moved.entries.groupBy({ it.value }, { it.key })
}

/** Undoes a move: puts each group of ids back into the mailbox it came from, then syncs. */
class UndoMove(private val notice: Notice, private val viewModel: MailViewModel) {
    suspend fun run() {
        val client = viewModel.app.client ?: return
        try {
            notice.action?.byMailbox?.forEach { (mailbox, ids) -> if (mailbox != null) client.addToMailbox(ids, mailbox) }
            viewModel.startSync()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.showError(e)
        }
    }
}
