/*
 * Drives the app under Robolectric through its drawer to three screens: the service news, the chat
 * with the administration, and the settings for other devices. A mail server process is reached
 * through its url. The post helper puts data on the server through its admin endpoints, and chat
 * reads back what the server stored. open launches, signs in and taps a drawer item, so each test
 * starts from a known screen. Polling is driven by moving the main looper's clock forward, and the
 * failure paths close the server part-way through a test.
 */
package app.mail.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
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
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.time.Duration

/** News, the chat with the administration and the setup on other devices, each from the drawer. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own server
     * object from this rule.
     */
    @get:Rule val server = MailServerProcess()

    /**
     * Writes the body as a POST to an admin path and reads only the status. The test fails with
     * the path and code if the status is anything but 200. No content type is set; callers pass
     * JSON text.
     */
    private fun post(path: String, body: String) = (URL(server.url + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true
        outputStream.use { it.write(body.toByteArray()) }
        check(responseCode == 200) { "$path answered $responseCode" }
    }

    /**
     * Fetches the demo account's whole admin state on each call and returns its chat array. Two
     * calls can see different lengths if the server changed in between.
     */
    private fun chat() = JSONObject(URL(server.url + "/admin/state?account=demo").readText()).getJSONArray("chat")

    /**
     * Returns the driver for chaining. Waiting for the inbox title before opening the menu makes
     * sure sign-in has finished and the drawer can be reached.
     */
    private fun open(item: String, login: String = "demo", password: String = "demo") =
        AppDriver().launch().signIn(login, password).waitFor("Входящие").click("Меню").click(item)

    @Test
    fun newsShowsTheServersListAndGoesBack() {
        // The item is posted before the app starts, so the first load of the news screen must
        // already include it.
        post("/admin/news", """{"title": "Новый тариф", "body": "Ящик стал больше.", "date": "2026-12-20"}""")
        val app = open("Новости службы").waitFor("Новый тариф").waitFor("Ящик стал больше.").waitFor("2026-12-20")
        // A second title is expected as well, so the screen lists more than the posted item.
        app.waitFor("Плановые работы")
        app.click("Назад").waitFor("Входящие")
        // Checked once, not waited for, after the inbox title is back: the news screen must no
        // longer be on screen.
        assertFalse(app.shows("Новый тариф"))
    }

    @Test
    fun newsWithoutAnyShowsTheEmptyText() {
        // The rule's server is shut first, so that only the server started below, with no news in
        // its data, can answer.
        server.close()
        val data = Files.createTempDirectory("no-news").resolve("data.json").toFile()
        // The data holds a single account with only an inbox mailbox and no news, so the screen
        // has nothing to list.
        data.writeText("""{"accounts": [{"login": "demo", "password": "demo", "mailboxes": [{"id": "m1", "name": "Входящие", "role": "inbox"}]}]}""")
        // use closes the second server when the block ends, even when waitFor fails.
        MailServerProcess(data).start().use { open("Новости службы").waitFor("Новостей пока нет") }
    }

    @Test
    fun chatShowsTheConversation() {
        // The greeting, a reply and a time stamp all come from the server's chat, so both sides of
        // the conversation are shown with their times.
        open("Чат с администрацией").waitFor("Здравствуйте! Это чат с администрацией. Пишите, если что-то не работает.")
            .waitFor("Спасибо!").waitFor("2026-11-10 09:00")
    }

    @Test
    fun chatSendsTheTypedMessage() {
        // The text is typed before the hold starts, so only the send runs while the server is
        // still.
        val app = open("Чат с администрацией").waitFor("Спасибо!").type("Сообщение", "Не приходит почта")
        // The server is held still meanwhile, so that the send is seen on its way, however fast it is.
        server.held {
            // click returns whether a node with that label was found. compose then redraws, so the
            // screen read next shows the state during the send.
            assertTrue(app.host.click("Отправить"))
            app.host.compose()
            // The screen dump goes into the failure message, so a missing progress node can be
            // seen in the report.
            assertTrue("no spinner while sending:\n${app.host.screen()}", app.host.screen().contains("progress"))
        }
        // Once the hold ends the request completes and the sent text appears in the conversation.
        app.waitFor("Не приходит почта")
        // waitUntil returns false when its limit runs out, so this fails if the spinner never goes
        // away.
        assertTrue(app.waitUntil { !app.screen().contains("progress") })
        // A successful send leaves the message field empty.
        assertTrue(app.screen().contains("field value=\"\""))
        // The newest entry is the last one in the server's array. The second chat() call fetches
        // again, but nothing is sent in between.
        val last = chat().getJSONObject(chat().length() - 1)
        // Comparing pairs checks the sender and the text in one assertion and shows both on
        // failure.
        assertEquals("user" to "Не приходит почта", last.getString("from") to last.getString("text"))
    }

    @Test
    fun chatShowsANewAdminMessageWhileOpen() {
        val app = open("Чат с администрацией").waitFor("Спасибо!")
        // Posted after the chat is open, so only a later poll of the open screen can bring the
        // message in.
        post("/admin/chat", """{"account": "demo", "text": "Проверили, всё работает."}""")
        // The screen polls every 8 s of the app's clock.
        assertTrue(app.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            app.shows("Проверили, всё работает.")
        })
    }

    @Test
    fun openingTheChatClearsTheUnseenBadge() {
        // signIn without arguments uses the driver's default account.
        val app = AppDriver().launch().signIn().waitFor("Входящие")
        // The badge appears only after the app has counted the unseen messages, so it is waited
        // for rather than checked at once.
        assertTrue(app.waitUntil { app.screen().contains("badge") })
        // Opening the chat and going straight back is all that should mark its messages as seen.
        app.click("Меню").click("Чат с администрацией").waitFor("Спасибо!").back().waitFor("Входящие")
        // The mailbox counts again on its return and later polls: the seen messages stay seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        // A condition that never holds makes waitUntil wait out its full limit, giving background
        // work time to finish.
        app.waitUntil(1000) { false }
        // The screen dump is the failure message.
        assertFalse(app.screen(), app.screen().contains("badge"))
    }

    @Test
    fun chatSendFailureShowsTheSnackbar() {
        // The text is typed while the server is up; closing it afterwards makes only the send
        // fail.
        val app = open("Чат с администрацией").waitFor("Спасибо!").type("Сообщение", "Алло")
        server.close()
        // A failed connection must end in a snackbar text, not an error or a hang.
        app.click("Отправить").waitFor("Нет связи с сервером")
    }

    @Test
    fun setupShowsTheSettingsOfTheSignedInAddress() {
        // Signs in with another account by its full address, so the screen has to show the
        // signed-in login rather than the default one.
        val app = open("Почта на других устройствах", "anna@mail.example", "anna-pass").waitFor("Сервер входящей почты (IMAP)")
        // find returns every node with that text; non-empty means the address is shown at least
        // once.
        assertTrue(app.screen(), app.host.find("anna@mail.example").isNotEmpty())
    }

    @Test
    fun setupCopiesARow() {
        // Tapping a row copies its value and shows a notice naming the row.
        val app = open("Почта на других устройствах").click("Логин").waitFor("Скопировано: Логин")
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // primaryClip is non-null only after the copy; its first item must hold the demo login.
        assertEquals("demo", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun setupOpensTheProfileLink() {
        // nextStarted takes the next activity the app started off the queue, or null when there is
        // none.
        val started = open("Почта на других устройствах").click("Скачать профиль").nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        // Only the end of the address is checked, so the base URL is left to the app's
        // configuration.
        assertTrue(started.dataString!!.endsWith("profile.php?email=demo"))
    }

    @Test
    fun setupSendsTheSettingsToTheShareSheet() {
        val started = open("Почта на других устройствах").click("Отправить настройки себе").nextStarted()!!
        // Sharing goes through a chooser that wraps the real send intent.
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        // The chooser's EXTRA_INTENT carries the inner intent, whose EXTRA_TEXT is the settings
        // text.
        val text = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text must start with a line naming the account and must include the login line.
        assertTrue(text, text.startsWith("Почта demo\n") && text.contains("Логин: demo"))
    }
}
