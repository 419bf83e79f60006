/*
 * Copies a local file to a chosen URI, then offers to open it from a snackbar. Choosing the action
 * passes the file's details to openAttachmentIntent. A failed copy instead shows the exception's
 * message.
 */
package app.mail.ui

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.jmap.Attachment
import app.mail.ui2.MailHelpers.copyFileToUri
import app.mail.ui2.MailHelpers.openAttachmentIntent
import app.mail.ui2.MailHelpers.saveToPublicDownloads
import java.io.File
import kotlinx.coroutines.CoroutineScope

// Java launches it as `new SaveFileCoroutine(..., null)`: a suspend lambda, the null its completion.
class SaveFileCoroutine(
    private val context: Context,
    private val file: File,
    private val uri: Uri,
    private val snackbar: SnackbarHostState,
    private val attachment: Attachment,
    private val fileName: String,
    private val callback: K2.c_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // runCatching keeps a failed copy from propagating and turns it into the else branch.
    val saved = runCatching { copyFileToUri(context, file, uri) }
    if (saved.isSuccess) {
        val message = "Сохранено: ${attachment.name}"
        // With Indefinite duration, this call suspends until the user taps the action or dismisses
        // the snackbar.
        val action = snackbar.showSnackbar(
            message,
            "Открыть",
            withDismissAction = true,
            duration = SnackbarDuration.Indefinite,
        )
        if (action == SnackbarResult.ActionPerformed) {
            openAttachmentIntent(fileName, context, attachment, callback, snackbar, uri)
        }
    } else {
        // If the exception has no message, the template prints null.
        saved.exceptionOrNull()?.let { error -> snackbar.showSnackbar("Не удалось сохранить: ${error.message}") }
    }
}
}

// FileSelectedCallback launches it on API 29 and later as `new SaveFileLambda(..., null)`: the file
// goes into the shared collection its type picks, and the snackbar names the folder and offers to
// open the saved copy. A failure shows the exception's message.
class SaveFileLambda(
    private val context: Context,
    private val file: File,
    private val attachment: Attachment,
    private val snackbar: SnackbarHostState,
    private val fileName: String,
    private val callback: K2.c_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = runCatching { saveToPublicDownloads(context, file, attachment.name, fileName) }
        val savedFile = saved.getOrNull()
        if (savedFile != null) {
            val action = snackbar.showSnackbar(
                "Сохранено: ${savedFile.displayName} — ${savedFile.folderLabel}",
                "Открыть",
                withDismissAction = true,
                duration = SnackbarDuration.Indefinite,
            )
            if (action == SnackbarResult.ActionPerformed) {
                openAttachmentIntent(fileName, context, attachment, callback, snackbar, savedFile.uri)
            }
        } else {
            saved.exceptionOrNull()?.let { error -> snackbar.showSnackbar("Не удалось сохранить: ${error.message}") }
        }
    }
}
