package app.mail.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Java launches it as `new CreateKeyBackupJob(vm, password, null)`: a suspend lambda, the null its completion.
/**
 * First step of enabling encryption: generates the key and certificate (GenerateCertificateCoroutine)
 * and encodes them as the PKCS#12 backup protected by [password]. The pair waits in pendingKeyPair
 * and the backup in pendingPfx, which the settings screen then saves (ExportKeyCoroutine).
 */
class CreateKeyBackupJob(
    private val model: MailViewModel,
    private val password: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val pfx = withContext(Dispatchers.Default) {
                val keys = GenerateCertificateCoroutine(model, null).invoke(this, null) as app.jmap.KeyPairCert
                model.pendingKeyPair = keys
                model.keyStore.exportPkcs12(keys, password)
            }
            model.pendingPfx.value = pfx
        } catch (e: Throwable) {
            model.showError(e)
            model.setBusy(false)
        }
    }
}
