/*
 * Opens PKCS#12 bytes with the given password through the view model's keystore provider and
 * returns the first private-key entry with its certificate. Load failures and a file without a key
 * entry both end in a RetryableException carrying a message for the user.
 */
package app.mail.ui

import app.jmap.KeyPairCert
import app.jmap.RetryableException
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.Collections

class Pkcs12KeyLoader(
    private val viewModel: MailViewModel,
    private val keystoreBytes: ByteArray,
    private val password: String,
) {
    fun load(): KeyPairCert {
        val pwd = password.toCharArray()
        val ks = KeyStore.getInstance("PKCS12", viewModel.keyStore.provider)
        try {
            ks.load(ByteArrayInputStream(keystoreBytes), pwd)
        } catch (e: Exception) {
            // A wrong password and malformed bytes both fall here and get the same message.
            throw RetryableException("Неверный пароль или файл ключа", false)
        }
        // The first alias that holds a private key is used.
        val alias = Collections.list(ks.aliases()).firstOrNull { ks.isKeyEntry(it) }
            ?: throw RetryableException("В файле нет ключа", false)
        // The store password also unlocks the key entry.
        val key = ks.getKey(alias, pwd) as PrivateKey
        val cert = ks.getCertificate(alias) as X509Certificate
        return KeyPairCert(key, cert)
    }
}
