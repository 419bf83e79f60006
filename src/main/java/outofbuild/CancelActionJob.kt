/*
 * Shows an undo snackbar for the pending cancelable action and cancels it only when the user taps
 * the action.
 */
package app.mail.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/** Показывает уведомление с кнопкой «Отменить» и при её нажатии выполняет отмену. */
class CancelActionJob(private val viewModel: MailViewModel, private val api: SnackbarHostState) {
  suspend operator fun invoke() {
    val action = viewModel.cancelable.value ?: return
    val outcome = api.showSnackbar(action.message, "Отменить", duration = SnackbarDuration.Long)
    if (outcome == SnackbarResult.ActionPerformed) {
      // The shown action is cancelled, and cleared only if no newer one replaced it;
      // viewModelScope lets the cancel outlive this job.
      if (viewModel.cancelable.value === action) viewModel.cancelable.value = null
      viewModel.viewModelScope.launch { viewModel.runCancel(action) }
    } else if (viewModel.cancelable.value === action) {
      viewModel.cancelable.value = null
    }
  }
}
