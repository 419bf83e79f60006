package app.mail.ui

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.jmap.Attachment
import kotlinx.coroutines.CoroutineScope

// Java launches it as `new ShareFileCoroutine(..., null)`: a suspend lambda, the null its completion.
class ShareFileCoroutine(
    private val viewModel: MailViewModel,
    private val shareRequest: Attachment,
    private val context: Context,
    private val loadingState: L.c0_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val file = viewModel.saveAttachmentFile(shareRequest)
    // Loading ends whether or not a file came back.
    loadingState.value = false
    if (file != null) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
        val intent = Intent("android.intent.action.VIEW")
        intent.setDataAndType(uri, shareRequest.type)
        // Grants read permission on the URI to the receiving app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(Intent.createChooser(intent, shareRequest.name))
        } catch (_: Throwable) {
        }
    }
}
}
