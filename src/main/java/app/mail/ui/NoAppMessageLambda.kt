/*
 * Shows a fixed snackbar message and suspends until it is dismissed.
 */
package app.mail.ui

import androidx.compose.material3.SnackbarHostState

suspend fun noAppMessage(snackbar: SnackbarHostState) {
    snackbar.showSnackbar("Нет программы, чтобы открыть этот файл")
}
