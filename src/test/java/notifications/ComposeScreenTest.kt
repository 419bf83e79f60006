/*
 * Drives the app's compose screen against the mail server and checks the result on the server:
 * where emails land by mailbox role, and with what subjects and attachments. emails finds the role
 * by searching for its quoted name in the roles array text, and subjects maps the result to
 * subject strings. start signs in and writes the undoSend preference, and pass moves the main
 * looper's clock so the send countdown advances. closeAndSave waits until the view model's compose
 * subject is empty before the next action.
 */
package notifications

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.mail.ui.MailViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.renvirel.mail.MainActivity
import testing.AppDriver
import testing.MailServerProcess
import java.io.File
import java.net.URL
import java.time.Duration

/** Compose and send: new, reply, forward, drafts, attachments, send with undo, mailto. */
@RunWith(RobolectricTestRunner::class)
class ComposeScreenTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server object.
     */
    @get:Rule val server = MailServerProcess()

    /** What the server holds: the account's emails in the mailbox of the role. */
    private fun emails(role: String, account: String = "demo") =
        JSONObject(URL("${server.url}/admin/state?account=$account").readText()).getJSONArray("emails").let { a ->
            (0 until a.length()).map { a.getJSONObject(it) }.filter { "\"$role\"" in it.getJSONArray("mailboxRoles").toString() }
        }

    /**
     * optString gives an empty string for an email without a subject.
     */
    private fun subjects(role: String, account: String = "demo") = emails(role, account).map { it.optString("subject") }

    /**
     * The preference is written after sign-in and committed at once, so the next send reads the
     * delay.
     */
    private fun start(undoSend: Int = 0, login: String = "demo") = AppDriver().launch().signIn(login).also {
        it.activity.viewModel.storage.prefs.edit().putInt("undoSend", undoSend).commit()
    }

    /** Lets the seconds pass on the main looper's clock (the countdown's delays). */
    private fun AppDriver.pass(seconds: Long) = apply { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)) }

    private fun AppDriver.compose() = click("Написать").waitFor("Новое письмо")

    private fun AppDriver.send() = click("Отправить")

    /** Closes compose and waits for the draft's save, which then clears the compose state. */
    private fun AppDriver.closeAndSave() = click("Закрыть и сохранить черновик")
        .apply { check(waitUntil { activity.viewModel.getComposeState().subject.isEmpty() }) }

    /**
     * The list row is tapped by subject, and the reply button shows that the message is open.
     */
    private fun AppDriver.open(subject: String) = click(subject).waitFor("Ответить")

    @Test
    fun newMessageShowsIdentityRecentSuggestionsCopiesSubjectAndSignature() {
        val app = start()
        // Seeds the list the recipient suggestions are drawn from.
        MailViewModel.saveRecentRecipients(app.activity.viewModel, mutableListOf("anna@mail.example", "petr@example.org"))
        app.compose().waitFor("Демо Пользователь <demo@mail.example>")
        // A new body starts with two blank lines, then the signature separator and the default
        // signature.
        assertTrue(app.screen().contains("field value=\"\n\n—\nОтправлено из «Резидент Мэйл»\""))
        // The Bcc field stays hidden until the Cc toggle is tapped.
        assertFalse(app.shows("Скрытая"))
        app.click("Копия").waitFor("Скрытая")
        // Picking a suggestion after a typed prefix sets the field to the address followed by ",
        // ", ready for the next one.
        app.type("Кому", "an").click("anna@mail.example")
        assertEquals("anna@mail.example, ", app.activity.viewModel.getComposeState().to)
        // A suggestion picked after several addresses replaces only the entry being typed.
        app.type("Кому", "anna@mail.example, ivan@x.ru, pe").click("petr@example.org")
        assertEquals("anna@mail.example, ivan@x.ru, petr@example.org, ", app.activity.viewModel.getComposeState().to)
    }

    @Test
    fun attachesAPickedFileAndRemovesIt() {
        val app = start().compose()
        val file = File.createTempFile("notes", ".txt").apply { writeText("список дел") }
        // pick answers the file picker with the file, and its name then shows as attached.
        app.click("Прикрепить файл").pick(file).waitFor(file.name)
        // The file is uploaded as soon as it is attached; the blob id is used to fetch it back.
        val upload = app.activity.viewModel.getAttachments().single()
        // The blob is fetched through the JMAP download path for account A1 with any file name and
        // a fixed Basic credential.
        val download = URL("${server.url}/jmap/download/A1/${upload.blobId}/x").openConnection()
        download.setRequestProperty("Authorization", "Basic ZGVtbzpkZW1v")
        assertEquals("список дел", download.getInputStream().readBytes().decodeToString())
        // Removing the file drops both the shown name and the view model's list.
        app.click("Убрать")
        assertTrue(app.waitUntil { app.activity.viewModel.getAttachments().isEmpty() && !app.shows(file.name) })
    }

    @Test
    fun closeSavesTheDraftAndSendingItFromDraftsRemovesIt() {
        val app = start().compose()
        app.type("Кому", "anna@mail.example").type("Тема", "Черновик письма")
        app.click("Закрыть и сохранить черновик")
        // Closing saves a draft to the server.
        assertTrue(app.waitUntil { "Черновик письма" in subjects("drafts") })
        app.click("Меню").click("Черновики").click("Черновик письма").waitFor("Новое письмо")
        // Reopening the draft fills the form back in.
        assertEquals("anna@mail.example", app.activity.viewModel.getComposeState().to)
        app.send()
        // Sending a draft puts it in sent and removes it from drafts.
        assertTrue(app.waitUntil { "Черновик письма" in subjects("sent") && "Черновик письма" !in subjects("drafts") })
    }

    @Test
    fun reopenedDraftReplacesItsCopyAndASignatureOnlyBodyIsNotSaved() {
        val app = start()
        // A form holding only the signature closes without being saved.
        app.compose().click("Закрыть и сохранить черновик").waitFor("Написать")
        // Waits out a fixed time so that any save would have landed before drafts is checked.
        app.waitUntil(500) { false }
        assertEquals(listOf("Черновик отчёта"), subjects("drafts"))
        app.click("Меню").click("Черновики").click("Черновик отчёта").waitFor("Новое письмо")
        app.type("Тема", "Отчёт, вторая версия").click("Закрыть и сохранить черновик")
        // Saving the reopened draft replaces it: only one draft is left, with the new subject.
        assertTrue(app.waitUntil { subjects("drafts") == listOf("Отчёт, вторая версия") })
    }

    @Test
    fun replyReplyAllAndForwardFillTheForm() {
        // Signed in by the full address, which reply-all leaves out.
        val app = start(login = "demo@mail.example")
        // Reply addresses the sender, prefixes the subject with Re: and quotes the body.
        app.open("📎 Фото с поездки").click("Ответить").waitFor("Re: Фото с поездки")
        var draft = app.activity.viewModel.getComposeState()
        assertEquals("petr@example.org", draft.to)
        assertTrue(draft.body, draft.body.endsWith("пишет:\n> Отправляю фото, как обещал."))
        // Reply-all puts the other recipient in Cc and leaves out the signed-in address.
        app.closeAndSave().click("Всем").waitFor("Скрытая")
        draft = app.activity.viewModel.getComposeState()
        assertEquals("petr@example.org" to "anna@mail.example", draft.to to draft.cc)
        // Forward prefixes Fwd: and puts the original's headers and text in the body.
        app.closeAndSave().click("Переслать").waitFor("Fwd: Фото с поездки")
        assertTrue(app.activity.viewModel.getComposeState().body.contains("Тема: Фото с поездки\n\nОтправляю фото, как обещал."))
        app.waitFor("photo.png").type("Кому", "anna@mail.example").send()
        // The forward carries the attachment and reaches the other account's inbox.
        assertTrue(app.waitUntil { emails("inbox", "anna@mail.example").any { it.optString("subject") == "Fwd: Фото с поездки" && "photo.png" in it.getJSONArray("attachments").toString() } })
    }

    @Test
    fun sendCountsDownThenDeliversAndRemembersTheRecipients() {
        val app = start(undoSend = 5).compose()
        app.type("Кому", "anna@mail.example").type("Тема", "Привет, Анна").send()
        // The countdown drops one second for each second passed on the looper clock.
        app.waitFor("Отправка через 5 с").pass(1).waitFor("Отправка через 4 с")
        // Nothing has been sent before the time runs out.
        assertFalse("Привет, Анна" in subjects("sent"))
        // Four more seconds end the five-second countdown.
        app.pass(4)
        assertTrue(app.waitUntil { "Привет, Анна" in subjects("sent") })
        assertTrue("Привет, Анна" in subjects("inbox", "anna@mail.example"))
        app.waitFor("Письмо отправлено")
        // After the send, the recipients are remembered for later suggestions.
        assertEquals(listOf("anna@mail.example"), app.activity.viewModel.recentProvider())
    }

    @Test
    fun undoDuringTheCountdownReopensComposeWithTheText() {
        val app = start(undoSend = 5).compose()
        app.type("Кому", "anna@mail.example").type("Тема", "Передумал").send()
        // Undo reopens compose with what was typed.
        app.click("ОТМЕНИТЬ").waitFor("Новое письмо")
        assertEquals("Передумал", app.activity.viewModel.getComposeState().subject)
        // Passing well beyond the countdown, then waiting, shows the cancelled send never goes
        // out.
        app.pass(6).waitUntil(500) { false }
        assertFalse("Передумал" in subjects("sent"))
    }

    @Test
    fun recipientsAreCheckedAndARefusedSendReopensComposeWithTheError() {
        val app = start().compose()
        // An empty To field is refused before anything is sent.
        app.send().waitFor("Укажите получателя")
        // An address with nothing after the @ is refused, and the error quotes it.
        app.type("Кому", "anna@").send().waitFor("Неверный адрес: anna@")
        // The stand-in refuses an unknown address of its own domain.
        app.type("Кому", "nobody@mail.example").type("Тема", "Кому-то").send()
        // The server's refusal is shown after a fixed prefix, and compose opens again with the
        // form kept.
        app.waitFor("Не отправлено: no such recipient: nobody@mail.example").waitFor("Новое письмо")
        assertEquals("Кому-то", app.activity.viewModel.getComposeState().subject)
        // Sent still holds only the email that was there before.
        assertEquals(listOf("Книга"), subjects("sent"))
    }

    @Test
    fun aMailtoAddressOpensCompose() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:petr@example.org?subject=Вопрос"))
        // The manifest offers the app for mailto: addresses; compose takes the address alone.
        val handler = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
        assertEquals(MainActivity::class.java.name, handler?.activityInfo?.name)
        // An explicit class makes launch deliver the intent to the main activity.
        intent.setClassName("ru.renvirel.mail", MainActivity::class.java.name)
        val app = AppDriver().launch(intent).signIn().waitFor("Новое письмо")
        assertEquals("petr@example.org", app.activity.viewModel.getComposeState().to)
    }
}
