package app.mail.ui

import android.content.ContentResolver
import android.net.Uri
import app.jmap.JmapClient
import app.jmap.RetryableException
import kotlin.jvm.internal.Ref

internal class AttachmentImportJob(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val model: MailViewModel,
    private val converter: JmapClient,
    private val fileName: String,
    private val nameValue: Ref.ObjectRef<String>,
    private val sizeValue: Ref.LongRef,
) {
    suspend fun run() {
        try {
            // A null stream becomes a RetryableException, so it reaches showError like any other
            // failure.
            val stream = resolver.openInputStream(uri)
                ?: throw RetryableException("Файл не открывается", false)
            val attachments = model.getAttachments()
            val attachment = converter.uploadStream(
                stream = stream,
                name = fileName,
                type = nameValue.element,
                size = sizeValue.element,
            )
            model.setAttachments(attachments + attachment)
        } catch (throwable: Throwable) {
            model.showError(throwable)
        } finally {
            // Runs on success and on failure, so the preparing flag is always cleared.
            model.setPreparing(false)
        }
    }
}
