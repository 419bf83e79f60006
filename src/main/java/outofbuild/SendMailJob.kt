/*
 * Counts down an undo window, then sends the composed mail and resets the compose screen.
 * Cancelling the job during the countdown stops the send. The finally block always clears the
 * sending flag, the undo counter and the job reference. On failure the draft and recipients are
 * put back so the user can retry.
 */
package app.mail.ui

import android.content.SharedPreferences
import kotlinx.coroutines.delay
import app.mail.data.FolderRef
import app.mail.data.MailAddress
import app.mail.util.parseIds
import java.util.concurrent.CancellationException

/** Показывает обратный отсчёт отмены и отправляет письмо через назначенное время. */
class SendMailJob(
  private val viewModel: MailViewModel, private val repository: FolderRef,
  private val unsentItems: ArrayList<MailAddress>, private val archived: ArrayList<MailAddress>,
  private val drafts: ArrayList<MailAddress>, private val settings: DraftMessage,
  private val recipients: List<Any?>,
) {
  suspend operator fun invoke() {
    try {
      // The countdown takes its seconds from the undoSend preference, default 5. A value of 5
      // shows 5, 4, 3, 2, 1 and then 0, and zero or less sends at once.
      var remaining = (viewModel.prefs.preferences as SharedPreferences).getInt("undoSend", 5)
      while (remaining > 0) { viewModel.setUndo(remaining); delay(1_000); remaining--	}
      viewModel.setUndo(0); viewModel.sending.value = true
      var loaded = viewModel.drafts.value
      // Drafts are fetched only when the cached list is empty.
      if (loaded.isEmpty()) { loaded = repository.loadDrafts(); viewModel.drafts.value = loaded }
      val attachment = viewModel.buildAttachment(loaded)
      repository.send(attachment, unsentItems, archived, drafts, settings.subject, settings.body, settings.replyTo, settings.references, recipients)
      // Ошибка удаления черновиков не прерывает отправку
      settings.draftIds?.let { ids -> runCatching { repository.deleteDrafts(parseIds(ids)) } }
      // Recent addresses gather all three address lists.
      viewModel.saveRecentAddresses((unsentItems + archived + drafts).map { it.address })
      viewModel.showMessage("Письмо отправлено")
      viewModel.sendState.value = DraftMessage()
      viewModel.recipients(emptyList())
      viewModel.clearCompose()
    }
    catch (cause: CancellationException) { throw cause	}
    catch (error: Throwable) { viewModel.handleError(error); viewModel.sendState.value = settings
      viewModel.recipients(recipients); viewModel.sendFailed.value = true }
    finally { viewModel.sending.value = false; viewModel.setUndo(null); viewModel.sendJob = null }
  }
}
