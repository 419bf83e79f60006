package app.mail.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.jmap.EmailFull
import app.mail.ui2.MailHelpers
import kotlinx.coroutines.CoroutineScope

// "Save all" of the attachment section (API 29 and later). LoadingLauncher launches it as
// `new SaveFilesCoroutine(email, viewModel, snackbar, context, loading, null)`: a suspend lambda,
// the null its completion. Each attachment is fetched (saveAttachmentFile) and published in the
// shared collection its type picks (saveToPublicDownloads); then the loading state ends and the
// snackbar tells how many were saved and where.
class SaveFilesCoroutine(
    private val email: EmailFull,
    private val viewModel: MailViewModel,
    private val snackbar: SnackbarHostState,
    private val context: Context,
    private val loading: L.c0_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folders = LinkedHashSet<String>()
        var saved = 0
        for (attachment in email.attachments) {
            val file = viewModel.saveAttachmentFile(attachment) ?: continue
            val savedFile = runCatching {
                MailHelpers.saveToPublicDownloads(context, file, attachment.name, attachment.type)
            }.getOrNull() ?: continue
            folders.add(savedFile.folderLabel)
            saved++
        }
        loading.value = false
        snackbar.showSnackbar(
            "Сохранено файлов: $saved из ${email.attachments.size}" + folders.joinToString("") { "\n$it" }
        )
    }
}
