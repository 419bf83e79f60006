package app.mail.ui

import H.n2_2

suspend fun retrySend(viewModel: MailViewModel, repository: n2_2) {
    // Clearing after hand-off keeps the same message from being passed twice.
    viewModel.getErrorMessage()?.let {
        repository.b(it)
        viewModel.setError(null)
    }
}
