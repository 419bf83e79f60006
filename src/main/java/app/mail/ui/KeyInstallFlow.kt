package app.mail.ui

import android.os.Build
import app.crypto.CertificateHelper
import app.jmap.JmapClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Java launches it as `new KeyInstallFlow(vm, client, bytes, password, null)`: a suspend lambda, the null its completion.
class KeyInstallFlow(
    private val viewModel: MailViewModel,
    private val repository: JmapClient?,
    private val keystoreBytes: ByteArray,
    private val password: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = install()

    suspend fun install() {
        try {
            try {
                // The keystore is parsed on the IO dispatcher, off the caller's thread.
                val keyPair = withContext(Dispatchers.IO) {
                    Pkcs12KeyLoader(viewModel, keystoreBytes, password).load()
                }
                viewModel.keyStore.storeKeyPair(keyPair)
                // With no repository the key is stored only locally, and the success message still
                // shows.
                repository?.let { repo ->
                    val status = repo.getEncryptionStatus()
                    viewModel.encryptionStatus.value = status
                    // Register the restored key on the server when encryption is not enabled yet.
                    if (!status.enabled) {
                        val pem = CertificateHelper.certificatePem(keyPair.cert)
                        repo.createEncryptionKey(pem, "Резидент Мэйл (восстановлен), ${Build.MODEL}")
                    }
                    // Status is read again so encryptionStatus reflects any key just created.
                    viewModel.encryptionStatus.value = repo.getEncryptionStatus()
                }
                viewModel.setNotice("Ключ восстановлен")
            } catch (e: Throwable) {
                viewModel.showError(e)
            }
        } finally {
            // Runs after success and after any caught error alike.
            viewModel.setBusy(false)
        }
    }
}
