package app.mail.ui

import androidx.compose.material3.SnackbarHostState

class ClearSignerJob(
    private val viewModel: MailViewModel,
    private val dialogs: SnackbarHostState,
) {
    suspend fun run() {
        // showSnackbar suspends until the snackbar closes, so the notice is cleared only after it
        // has been shown.
        val expected = viewModel.getNotice()
        if (expected != null) {
            dialogs.showSnackbar(expected)
            viewModel.setNotice(null)
        }
    }
}
