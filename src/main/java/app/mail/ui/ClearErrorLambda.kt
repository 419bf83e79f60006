/*
 * Shows any pending error in the snackbar and clears it only after the snackbar is dismissed.
 */
package app.mail.ui

import androidx.compose.material3.SnackbarHostState

suspend fun clearError(viewModel: MailViewModel, snackbar: SnackbarHostState) {
    val value = viewModel.getErrorMessage()
    if (value != null) {
        snackbar.showSnackbar(value)
        viewModel.setError(null)
    }
}
