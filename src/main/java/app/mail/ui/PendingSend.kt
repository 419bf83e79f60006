/*
 * Shows any pending view-model error as a snackbar, clearing it after dismissal.
 */
package app.mail.ui

import androidx.compose.material3.SnackbarHostState

suspend fun pendingSend(viewModel: MailViewModel, snackbar: SnackbarHostState) {
    viewModel.getErrorMessage()?.let {
        snackbar.showSnackbar(it)
        viewModel.setError(null)
    }
}
