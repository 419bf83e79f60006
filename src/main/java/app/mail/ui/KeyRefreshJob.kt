/*
 * Shows the current key as a snackbar and clears the pending value once the snackbar is dismissed.
 */
package app.mail.ui

import androidx.compose.material3.SnackbarHostState

/** Показывает ожидающее сообщение и сбрасывает его. */
class KeyRefreshJob(private val model: MailViewModel, private val api: SnackbarHostState) {
  suspend operator fun invoke() {
    model.getNotice()?.let { key -> api.showSnackbar(key); model.setNotice(null) }
  }
}
