/*
 * Uploads attachments one by one, appending each result to the view model's attachments. The first
 * failure, including null data, stops the remaining uploads and is reported, and busy is cleared
 * either way.
 */
package app.mail.ui

import java.io.ByteArrayInputStream
import data.Attachment
import data.FolderRef

suspend fun importFiles(
    items: List<Attachment>,
    viewModel: MailViewModel,
    repository: FolderRef,
) {
    try {
        for (item in items) {
            val list = viewModel.attachments()
            val stream = ByteArrayInputStream(item.data!!)
            val result = repository.upload(stream, item.mimeType, item.fileName, item.size)
            viewModel.setAttachments(list + result)
        }
    } catch (e: Throwable) {
        viewModel.onError(e)
    } finally {
        viewModel.setBusy(false)
    }
}
