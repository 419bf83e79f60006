package app.mail.ui

import app.jmap.JmapClient

/**
 * Turns off encryption of new letters and stores the resulting encryption status.
 */
internal class LetterRefreshJob(
    private val repository: JmapClient,
    private val model: MailViewModel,
) {
    suspend fun run() {
        try {
            repository.disableEncryption()
            // The status is read back from the server rather than assumed after disabling.
            val status = repository.getEncryptionStatus()
            model.draftId.value = status
            model.setDraftSubject("Новые письма больше не шифруются")
        } catch (throwable: Throwable) {
            model.showError(throwable)
        } finally {
            // Online is set to false on both success and failure.
            model.setOnline(false)
        }
    }
}
