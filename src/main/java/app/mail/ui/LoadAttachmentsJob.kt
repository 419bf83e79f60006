/*
 * Uploads each attachment's local bytes in order, appending every result to the view model's list;
 * the first failure stops the loop and is shown.
 */
package app.mail.ui

import app.jmap.Attachment
import app.jmap.JmapClient
import java.io.ByteArrayInputStream

suspend fun loadAttachmentsJob(attachments: List<Attachment>, viewModel: MailViewModel, repository: JmapClient) {
    try {
        for (attachment in attachments) {
            val current = viewModel.getAttachments()
            val uploaded = repository.uploadStream(ByteArrayInputStream(attachment.localData!!), attachment.type, attachment.name, attachment.size)
            viewModel.setAttachments(current + uploaded)
        }
    } catch (e: Throwable) {
        viewModel.showError(e)
    } finally {
        // Cleared on every outcome, including failure.
        viewModel.setPreparing(false)
    }
}
