/*
 * Saves the auto-reply setting, then mirrors it into view-model state and confirms with a message.
 */
package app.mail.ui

import app.mail.data.FolderRef
import app.mail.data.AutoReplyState

/** Включает или выключает автоматический ответ. */
class AutoReplyToggleJob(
  private val autoReplyRepository: FolderRef, private val autoReply: AutoReplyState, private val viewModel: MailViewModel,
) {
  suspend operator fun invoke() {
    // State updates only after the save succeeds, so a failure leaves the old value shown.
    try { autoReplyRepository.setAutoReply(autoReply); viewModel.autoReplyState.value = autoReply
      viewModel.showMessage(if (autoReply.enabled) "Автоответ включён" else "Автоответ выключен") }
    catch (error: Throwable) { viewModel.handleError(error) }
  }
}
