/*
 * Imports a file picked by content URI as a mail attachment: it opens the URI's stream, uploads it
 * through the JMAP client and appends the returned upload to the model's attachment list. Failures
 * other than cancellation are shown through the model, and the preparing flag is cleared in every
 * case.
 */
package app.mail.ui

import android.content.ContentResolver
import android.net.Uri
import app.jmap.JmapClient
import app.jmap.RetryableException
import kotlinx.coroutines.CancellationException

internal class AttachmentImportJob(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val model: MailViewModel,
    private val converter: JmapClient,
    private val type: String,
    private val fileName: String,
    private val size: Long,
) {
    suspend fun run() {
        try {
            // A null stream becomes an exception, so the catch below reports it like any upload
            // error.
            val stream = resolver.openInputStream(uri)
                ?: throw RetryableException("Файл не открывается", false)
            val attachments = model.getAttachments()
            val attachment = converter.uploadStream(
                stream = stream,
                name = fileName,
                type = type,
                size = size,
            )
            model.setAttachments(attachments + attachment)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            model.showError(throwable)
        } finally {
            model.setPreparing(false)
        }
    }
}
