/*
 * Creates and saves a key off the main thread. When a key manager is given, it registers the key's
 * certificate if needed and publishes the key state. The busy flag is always cleared at the end.
 */
package app.mail.ui

import android.os.Build
import app.mail.data.FolderRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Восстанавливает ключ и регистрирует его сертификат, если состояние ключа этого требует. */
class KeyRestoreJob(
  private val viewModel: MailViewModel, private val keyManager: FolderRef?,
  private val publicKey: ByteArray, private val keyName: String,
) {
  suspend operator fun invoke() {
    try {
      // Key creation runs on Dispatchers.Default to keep the caller's thread free.
      val outcome = withContext(Dispatchers.Default) { viewModel.createKey(publicKey, keyName) }
      viewModel.keyManager.save(outcome)
      if (keyManager != null) {
        val state = keyManager.loadKeyState()
        viewModel.keyResult.value = state
        // Registration happens only when the loaded state reports the key as unregistered, and the
        // label appends Build.MODEL.
        if (!state.registered) {
          val certificate = outcome.certificate
          val owner = viewModel.keyManager.describe(certificate)
          val serial = "Норд Почта (восстановлен), " + Build.MODEL
          keyManager.registerKey(owner, serial)
        }
        // Состояние перечитывается после возможной регистрации
        viewModel.keyResult.value = keyManager.loadKeyState()
      }
      viewModel.showMessage("Ключ восстановлен")
    } catch (error: Throwable) {
      viewModel.handleError(error)
    } finally {
      viewModel.setBusy(false)
    }
  }
}
