/*
 * Saves the auto-reply setting, then mirrors it into view-model state and confirms with a message.
 */
package app.mail.ui

import app.jmap.JmapClient
import app.jmap.VacationState

/** Включает или выключает автоматический ответ. */
class AutoReplyToggleJob(
  private val autoReplyRepository: JmapClient, private val autoReply: VacationState, private val viewModel: MailViewModel,
) {
  suspend operator fun invoke() {
    // State updates only after the save succeeds, so a failure leaves the old value shown.
    try { autoReplyRepository.setVacationResponse(autoReply); viewModel.vacation.value = autoReply
      viewModel.setNotice(if (autoReply.enabled) "Автоответ включён" else "Автоответ выключен") }
    catch (error: Throwable) { viewModel.showError(error) }
  }
}
