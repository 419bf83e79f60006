package app.crypto

import android.content.Context
import app.jmap.KeyPairCert
import org.bouncycastle.cms.CMSEnvelopedData
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientId
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Collections

/**
 * The S/MIME key of the account: kept as a PKCS#12 file in the app's private files dir, exported
 * as a password-protected PKCS#12 backup, and used to decrypt CMS EnvelopedData.
 */
class CertificateHelper(context: Context) {
    @JvmField
    val provider = BouncyCastleProvider()

    private val file = File(context.filesDir, "smime-key.p12")

    /** The stored key and certificate, or null when no key is stored. */
    fun loadKeyPair(): KeyPairCert? {
        if (!file.exists()) return null
        val store = KeyStore.getInstance("PKCS12", provider)
        file.inputStream().use { store.load(it, FILE_PASSWORD) }
        val alias = Collections.list(store.aliases()).firstOrNull { store.isKeyEntry(it) } ?: return null
        return KeyPairCert(store.getKey(alias, FILE_PASSWORD) as PrivateKey, store.getCertificate(alias) as X509Certificate)
    }

    /** Stores the key and certificate, replacing any stored before. */
    fun storeKeyPair(keys: KeyPairCert) {
        file.writeBytes(exportPkcs12(keys, String(FILE_PASSWORD)))
    }

    /** The key and certificate as a PKCS#12 file protected by [password] (the key backup). */
    fun exportPkcs12(keys: KeyPairCert, password: String): ByteArray {
        val store = KeyStore.getInstance("PKCS12", provider)
        store.load(null, null)
        store.setKeyEntry("smime", keys.key, password.toCharArray(), arrayOf(keys.cert))
        return ByteArrayOutputStream().also { store.store(it, password.toCharArray()) }.toByteArray()
    }

    /** Decrypts a DER CMS EnvelopedData (the body of an application/pkcs7-mime part) with [keys]. */
    fun decryptSmime(der: ByteArray, keys: KeyPairCert): ByteArray {
        val recipients = CMSEnvelopedData(der).recipientInfos
        val recipient = recipients.get(JceKeyTransRecipientId(keys.cert))
            ?: throw IllegalStateException("Письмо зашифровано другим ключом")
        return recipient.getContent(JceKeyTransEnvelopedRecipient(keys.key).setProvider(provider))
    }

    companion object {
        private val FILE_PASSWORD = "smime-key".toCharArray()

        /** The certificate as PEM: what the server takes as the account's public key. */
        @JvmStatic
        fun certificatePem(cert: X509Certificate): String =
            "-----BEGIN CERTIFICATE-----\n" +
                Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(cert.encoded) +
                "\n-----END CERTIFICATE-----\n"
    }
}
