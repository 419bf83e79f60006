/*
 * Opens the settings from the drawer and checks that each option is kept on the phone or at the
 * server and changes what later screens do. Keeping is shown by launching again with fresh =
 * false, without signing in. state and encryption read the account's admin state, and
 * imagesBlocked checks that a message's WebView and its banner agree. The encryption tests create
 * a key and save its backup through the document picker, restore from a .p12 file, and switch
 * encryption off again.
 */
package notifications

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import app.crypto.CertificateHelper
import app.mail.ui.Pkcs12KeyLoader
import host.Node
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import testing.MailServerProcess
import java.io.File
import java.net.URL
import java.time.Duration

/** The settings screen (drawer → Настройки), each job from the start against the mail server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server object.
     */
    @get:Rule val server = MailServerProcess()

    /** Drawer → Настройки; what the app started before (the notification permission request) is passed over. */
    private fun AppDriver.settings(): AppDriver {
        // Empties the queue of started activities, so a later nextStarted sees only what settings
        // started.
        while (nextStarted() != null) continue
        // The heading of the undo-send section shows that the screen has loaded.
        return click("Меню").click("Настройки").waitFor("ОТМЕНА ОТПРАВКИ")
    }
    private fun state() = JSONObject(URL(server.url + "/admin/state?account=demo").readText())
    private fun encryption() = state().getJSONObject("settings").getJSONObject("encryptionAtRest").getString("@type")

    @Test
    fun accountCardShowsTheAddress() {
        val app = AppDriver().launch().signIn("anna@mail.example", "anna-pass").settings()
        // In the screen dump, the address label and its value are adjacent text nodes.
        assertTrue(app.screen().contains("text \"АДРЕС\"\n  text \"anna@mail.example\""))
    }

    @Test
    fun signatureIsSavedAndStartsANewMessage() {
        // The signature is kept as it is typed, with no save step.
        AppDriver().launch().signIn().settings().type("Текст подписи", "С уважением, Демо")
        // fresh = false keeps the stored data and the session, so no sign-in is needed.
        val app = AppDriver().launch(fresh = false).click("Написать")
        // The field's value sits on the parent of its label node. A new body is two newlines
        // followed by the saved signature.
        assertEquals("\n\nС уважением, Демо", app.waitFor("Текст письма").host.find("Текст письма").single().parent.value)
    }

    @Test
    fun undoDelayIsKeptAndUsedByTheNextSend() {
        AppDriver().launch().signIn().settings().click("10 с")
        // The chip for the chosen delay is still on after the relaunch.
        val app = AppDriver().launch(fresh = false).settings().waitFor("chip \"10 с\" (on)").click("Назад")
        app.click("Написать").type("Кому", "anna@mail.example").type("Тема", "Привет").click("Отправить")
        // The next send counts down from the saved delay.
        app.waitFor("Отправка через 10 с")
    }

    /** The message body's WebView blocks remote images; the banner offers to show them. */
    private fun AppDriver.imagesBlocked(): Boolean {
        // The reply button shows that the message is open before the WebView is looked for.
        waitFor("Ответить")
        var body: WebView? = null
        // Keeps the last WebView met in the walk.
        Node.walk(host.root()) { if (it.extra is WebView) body = it.extra as WebView }
        // The banner shows exactly when remote images are blocked.
        assertEquals(body!!.settings.blockNetworkImage, shows("Картинки скрыты ради приватности — показать"))
        return body!!.settings.blockNetworkImage
    }

    @Test
    fun showImagesSwitchIsKeptAndTheBodyFollowsIt() {
        // Taps the list row for the seeded HTML email.
        val app = AppDriver().launch().signIn().click("Магазин")
        assertTrue(app.imagesBlocked())
        app.click("Назад").settings().click("Показывать картинки в письмах")
        val again = AppDriver().launch(fresh = false).settings()
        // The switch under the images setting's explanation is still on after the relaunch.
        assertTrue(again.screen().contains("Внешние картинки сообщают отправителю, что письмо открыто\"\n    switch (on)"))
        assertFalse(again.click("Назад").click("Магазин").imagesBlocked())
    }

    @Test
    fun autoReplyIsSavedToTheServerAndLoadedBack() {
        val app = AppDriver().launch().signIn().settings().click("Отвечать автоматически")
        // The notice shows once the server has accepted the saved reply.
        app.type("Тема", "В отпуске").type("Текст ответа", "Вернусь в понедельник").click("Сохранить").waitFor("Автоответ включён")
        // The server stores the auto reply as a vacation object with isEnabled, subject and
        // textBody.
        val vacation = state().getJSONObject("vacation")
        assertEquals(true, vacation.getBoolean("isEnabled"))
        assertEquals("В отпуске", vacation.getString("subject"))
        assertEquals("Вернусь в понедельник", vacation.getString("textBody"))
        // After a relaunch the text is loaded back from the server.
        AppDriver().launch(fresh = false).settings().waitFor("Вернусь в понедельник")
    }

    @Test
    fun autoReplyErrorFromTheServerIsShown() {
        val app = AppDriver().launch().signIn().settings().click("Отвечать автоматически").type("Текст ответа", "Нет на месте")
        // The server is closed after typing, so only the save fails.
        server.close()
        app.click("Сохранить").waitFor("Нет связи с сервером")
    }

    @Test
    fun enableEncryptionSavesTheBackupAndSwitchesItOnAtTheServer() {
        val app = AppDriver().launch().signIn().settings().click("Включить шифрование")
        app.type("Пароль (от 8 символов)", "secret-pass").type("Ещё раз", "secret-pass").click("Создать ключ")
        // Key creation can take a while, hence the longer limit; the wait ends when the document
        // request starts.
        check(app.waitUntil(30_000) { shadowOf(app.activity).peekNextStartedActivity() != null })
        val request = shadowOf(app.activity).peekNextStartedActivity()
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        // The suggested file name is built from the account login.
        assertEquals("rezident-key-demo.p12", request.getStringExtra(Intent.EXTRA_TITLE))
        val backup = File.createTempFile("backup", ".p12")
        // Picking a document completes the backup, and both the notice and the status text must
        // follow.
        app.pick(backup).waitFor("Шифрование включено").waitFor("Включено: новые письма хранятся на сервере зашифрованными вашим ключом.")
        assertEquals("Enabled", encryption())
        // The public key published on the server is the PEM of the stored certificate.
        val key = state().getJSONArray("publicKeys").getJSONObject(0).getString("key")
        val stored = app.activity.viewModel.keyStore.loadKeyPair()!!
        assertEquals(CertificateHelper.certificatePem(stored.cert), key)
        // The backup the picker's document got opens with its password and holds the same key.
        val saved = File(app.activity.cacheDir, "attachments/" + backup.name).readBytes()
        // Loading the backup with its password gives back the same certificate.
        assertEquals(stored.cert, Pkcs12KeyLoader(app.activity.viewModel, saved, "secret-pass").load().cert)
    }

    @Test
    fun backupPasswordShorterThan8OrNotRepeatedIsRefused() {
        val app = AppDriver().launch().signIn().settings().click("Включить шифрование")
        app.type("Пароль (от 8 символов)", "secret-pass").type("Ещё раз", "secret-pazz")
        // A repeat that does not match disables the create button; the enabled flag sits on the
        // label's parent.
        assertEquals(false, app.host.find("Создать ключ").single().parent.enabled)
        // Matching but short passwords leave the button enabled and show the length error.
        app.type("Пароль (от 8 символов)", "short").type("Ещё раз", "short").click("Создать ключ").waitFor("Пароль копии — не короче 8 символов")
        // No document request was started, and the server stays off.
        assertEquals(null, app.nextStarted())
        assertEquals("Disabled", encryption())
    }

    @Test
    fun restoreTakesTheBackupAndItsPassword() {
        val app = AppDriver().launch().signIn()
        val vm = app.activity.viewModel
        // newKey leaves the key store empty, as the check after the wrong password shows.
        val keys = app.newKey()
        // The pair is exported as PKCS#12 with its own password into a temp file.
        val file = File.createTempFile("restore", ".p12").apply { writeBytes(vm.keyStore.exportPkcs12(keys, "backup-pass")) }
        app.settings().click("У меня есть файл ключа (.p12)").pick(file)
        app.type("Пароль", "wrong-pass").click("Восстановить").waitFor("Неверный пароль или файл ключа")
        // A wrong password stores nothing.
        assertEquals(null, vm.keyStore.loadKeyPair())
        // The restore flow is started again from picking the file.
        app.click("У меня есть файл ключа (.p12)").pick(file).type("Пароль", "backup-pass").click("Восстановить")
        assertTrue(app.waitUntil { vm.keyStore.loadKeyPair()?.cert == keys.cert })
        // The error's snackbar goes after its time; then the restore's own notice shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        app.waitFor("Ключ восстановлен").waitFor("Включено: новые письма хранятся на сервере зашифрованными вашим ключом.")
        // Restoring also publishes the certificate as the account's public key.
        assertEquals(CertificateHelper.certificatePem(keys.cert), state().getJSONArray("publicKeys").getJSONObject(0).getString("key"))
    }

    @Test
    fun disableAsksToConfirmAndSwitchesItOffAtTheServer() {
        val app = AppDriver().launch().signIn()
        app.enableEncryption()
        // Switching off asks for confirmation first.
        app.settings().click("Выключить для новых писем").waitFor("Выключить шифрование?")
        app.click("Выключить").waitFor("Новые письма больше не шифруются")
        assertEquals("Disabled", encryption())
        // Once it is off, the option to switch encryption on is offered again.
        app.waitFor("Включить шифрование")
    }

    @Test
    fun cabinetLinkOpensItsPageAndTheFooterShows() {
        // The footer shows a name, a version and a line about the service.
        val app = AppDriver().launch().signIn().settings().waitFor("Почта Пример 1.1.0\nЧастная почтовая служба.")
        app.click("Личный кабинет: статус, продление, новые адреса — на сайте")
        // The cabinet link leaves as a view intent with the page's address.
        val intent = app.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://portal.example/kabinet/", intent.dataString)
    }
}
