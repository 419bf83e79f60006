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
import data.Attachment
import helpers.copyFileToUri
import helpers.openAttachmentIntent
import java.io.File

suspend fun saveFile(
    context: Context,
    file: File,
    uri: Uri,
    snackbar: SnackbarHostState,
    attachment: Attachment,
    fileName: String,
    callback: K2.c_2,
) {
    // runCatching keeps a failed copy from propagating and turns it into the else branch.
    val saved = runCatching { copyFileToUri(context, file, uri) }
    if (saved.isSuccess) {
        val message = "Сохранено: ${attachment.fileName}"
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
