/*
 * Shows any pending error message in a snackbar once, then clears it so it is not shown again.
 */
package app.mail.ui

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MailViewModel.loadFolderNameJob(
  dialogs: SnackbarHostState
) = viewModelScope.launch {
  getErrorMessage()?.let {
    dialogs.showSnackbar(it)
    setError(null)
  }
}
