package app.mail.ui

import app.jmap.JmapClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// Java launches it as `new DisableEncryptionJob(client, vm, null)`: a suspend lambda, the null its completion.
/**
 * Turns off encryption of new letters and stores the resulting encryption status.
 */
internal class DisableEncryptionJob(
    private val repository: JmapClient,
    private val model: MailViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            repository.disableEncryption()
            // The status is read back from the server rather than assumed after disabling.
            val status = repository.getEncryptionStatus()
            model.encryptionStatus.value = status
            model.setNotice("Новые письма больше не шифруются")
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            model.showError(throwable)
        } finally {
            // Busy is cleared on both success and failure.
            model.setBusy(false)
        }
    }
}
