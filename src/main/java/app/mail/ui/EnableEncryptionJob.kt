/*
 * Stores the key pair locally, uploads its PEM certificate under a label naming the device model,
 * clears the pending key state and refreshes encryptionStatus; any failure goes to showError.
 */
package app.mail.ui

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.crypto.CertificateHelper
import app.jmap.JmapClient
import app.jmap.KeyPairCert
import kotlinx.coroutines.launch

internal fun MailViewModel.enableEncryptionJob(
  kp: KeyPairCert,
  client: JmapClient
) = viewModelScope.launch {
  try {
    keyStore.storeKeyPair(kp)
    val pem = CertificateHelper.certificatePem(kp.cert)
    val label = "Резидент Мэйл, ${Build.MODEL}"
    client.createEncryptionKey(pem, label)
    pendingKeyPair = null
    pendingPfx.value = null
    encryptionStatus.value = client.getEncryptionStatus()
    setNotice("Шифрование включено")
  } catch (e: Throwable) {
    showError(e)
  } finally {
    // Runs on success and on failure alike, so the busy flag is cleared either way.
    setBusy(false)
  }
}
