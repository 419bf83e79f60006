package app.crypto

import app.jmap.JmapClient
import app.jmap.KeyPairCert
import app.jmap.RetryableException
import app.mail.ui.GenerateCertificateCoroutine
import app.mail.ui.MailViewModel
import app.mail.ui.Pkcs12KeyLoader
import org.bouncycastle.cms.CMSAlgorithm
import org.bouncycastle.cms.CMSEnvelopedDataGenerator
import org.bouncycastle.cms.CMSProcessableByteArray
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.renvirel.mail.RezidentApp

/** The account's S/MIME key: the self-signed certificate, the PKCS#12 backup and its import, and decryption. */
@RunWith(RobolectricTestRunner::class)
class CertificateHelperTest {
    private val app = RuntimeEnvironment.getApplication() as RezidentApp
    private val vm = MailViewModel(app.apply { client = null }).also { app.client = JmapClient("demo@mail.example", "demo") }
    private fun newKeys() = GenerateCertificateCoroutine(vm, null).invokeSuspend(Unit) as KeyPairCert

    @Test
    fun backupImportsWithItsPasswordOnlyAndTheKeyIsStored() {
        val keys = newKeys()
        keys.cert.verify(keys.cert.publicKey)
        assertEquals(keys.cert.subjectX500Principal, keys.cert.issuerX500Principal)
        assertEquals(listOf("1.3.6.1.5.5.7.3.4"), keys.cert.extendedKeyUsage)
        assertEquals(listOf(1, "demo@mail.example"), keys.cert.subjectAlternativeNames.single())

        val pfx = vm.keyStore.exportPkcs12(keys, "backup-pass")
        val back = Pkcs12KeyLoader(vm, pfx, "backup-pass").load()
        assertEquals(keys.cert, back.cert)
        assertArrayEquals(keys.key.encoded, back.key.encoded)
        val wrong = assertThrows(RetryableException::class.java) { Pkcs12KeyLoader(vm, pfx, "other-pass").load() }
        assertEquals("Неверный пароль или файл ключа", wrong.message)

        assertNull(vm.keyStore.loadKeyPair())
        vm.keyStore.storeKeyPair(back)
        assertEquals(keys.cert, vm.keyStore.loadKeyPair()!!.cert)
    }

    @Test
    fun decryptsACmsMessageMadeForTheCertificateOnly() {
        val keys = newKeys()
        fun envelope(forKeys: KeyPairCert) = CMSEnvelopedDataGenerator().apply {
            addRecipientInfoGenerator(JceKeyTransRecipientInfoGenerator(forKeys.cert).setProvider(vm.keyStore.provider))
        }.generate(CMSProcessableByteArray("Привет".toByteArray()), JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC).setProvider(vm.keyStore.provider).build()).encoded

        assertEquals("Привет", String(vm.keyStore.decryptSmime(envelope(keys), keys)))
        val other = assertThrows(IllegalStateException::class.java) { vm.keyStore.decryptSmime(envelope(newKeys()), keys) }
        assertEquals("Письмо зашифровано другим ключом", other.message)
    }
}
