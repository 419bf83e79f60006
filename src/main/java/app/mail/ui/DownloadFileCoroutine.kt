package app.mail.ui

import androidx.compose.material3.SnackbarHostState
import app.jmap.Attachment
import kotlinx.coroutines.CoroutineScope

// The coroutine MailHelpers.fetchAttachmentFile launches as
// `new DownloadFileCoroutine(viewModel, attachment, onDone, snackbar, loading, null)`: a suspend
// lambda, the null its completion. It fetches the attachment into a local file
// (saveAttachmentFile, which reports its own failures), ends the loading state whether or not a
// file came back, and hands the file to onDone.
class DownloadFileCoroutine(
    private val viewModel: MailViewModel,
    private val attachment: Attachment,
    private val onDone: (Any?) -> Any?,
    private val snackbar: SnackbarHostState,
    private val loading: L.c0_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = viewModel.saveAttachmentFile(attachment)
        loading.value = false
        if (file != null) {
            onDone(file)
        }
    }
}
