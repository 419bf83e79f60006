/*
 * Shows the view model's error message in a snackbar and clears it only after the snackbar closes;
 * does nothing without one.
 */
package app.mail.ui

import androidx.compose.material3.SnackbarHostState

class PendingStateResetJob(
    private val viewModel: MailViewModel,
    private val dialogs: SnackbarHostState,
) {
    suspend fun run() {
        val current = viewModel.getErrorMessage()
        if (current != null) {
            dialogs.showSnackbar(current)
            viewModel.setError(null)
        }
    }
}
