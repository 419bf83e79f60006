/*
 * Opens messages from the list and checks what the message screen shows and does: headers, plain
 * and HTML bodies in a WebView, flags, moves, attachments and encrypted mail. post adds an email
 * through the admin endpoint and returns its id. email, roles and has read the server's state
 * afresh on each call, so waitUntil loops see each action land. Screen lookups walk the driver's
 * node tree, and body reads the HTML last loaded into the WebView through Robolectric's shadow.
 * Started activities come off the activity's shadow queue, and attachment bytes are read back
 * through the content resolver.
 */
package app.mail.ui2

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import host.Node
import kotlinx.coroutines.runBlocking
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
import testing.AppDriver
import testing.MailServerProcess
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The message screen (route "message/{id}") opened from the list, against the mail server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageScreenTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server object.
     */
    @get:Rule val server = MailServerProcess()

    /**
     * The expected content of the bill attachment, checked byte for byte, final newline included,
     * after opening, saving and sharing it.
     */
    private val bill = "Позиция 1: 1200 руб.\nПозиция 2: 800 руб.\nИтого: 2000 руб.\n"

    /**
     * The server chooses the new email's id and returns it in the JSON response.
     */
    private fun post(json: String) = (URL(server.url + "/admin/email").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true
        outputStream.use { it.write(json.toByteArray()) }
        // getInputStream throws when the status is an error, so a refused post fails here.
        JSONObject(inputStream.use { String(it.readBytes()) }).getString("id")
    }

    /**
     * Returns null once the email is gone from the account, which is how a final delete is
     * detected.
     */
    private fun email(id: String): JSONObject? = JSONObject(URL("${server.url}/admin/state?account=demo").readText())
        .getJSONArray("emails").let { a -> (0 until a.length()).map { a.getJSONObject(it) }.firstOrNull { it.getString("id") == id } }

    /**
     * The roles as JSON array text, such as ["archive"] for an email only in the archive; null
     * once the email is gone.
     */
    private fun roles(id: String) = email(id)?.getJSONArray("mailboxRoles")?.toString()
    /**
     * keywords is an object whose keys are the set flags; the !! fails if the email no longer
     * exists.
     */
    private fun has(id: String, keyword: String) = email(id)!!.getJSONObject("keywords").has(keyword)

    /** Signs in and opens the message whose list row ends with the subject. */
    private fun open(subject: String, app: AppDriver = AppDriver().launch().signIn()) = app.apply {
        // The list loads asynchronously, so the row is waited for before its handler is used.
        waitUntil { row(subject) != null }
        // The row's click handler is invoked directly rather than through a tap by label.
        row(subject)!!.onClick!!.invoke()
        // Open means both the subject text and a WebView are on screen; on timeout the screen dump
        // becomes the error.
        check(waitUntil { host.find(subject).isNotEmpty() && webView() != null }) { screen() }
    }

    /**
     * Matches by suffix, so a row that puts an unread marker before the subject still counts. It
     * returns the clickable parent of the first match in walk order, or null.
     */
    private fun AppDriver.row(subject: String): Node? {
        var row: Node? = null
        // The row == null test keeps the first match and ignores later ones.
        Node.walk(host.root()) { n -> if (row == null && n.text?.endsWith(subject) == true && n.parent?.onClick != null) row = n.parent }
        return row
    }

    private fun AppDriver.webView(): WebView? {
        var view: WebView? = null
        // Unlike row, this keeps the last WebView met in the walk.
        Node.walk(host.root()) { n -> if (n.extra is WebView) view = n.extra as WebView }
        return view
    }

    /**
     * The data string of the last loadDataWithBaseURL call, that is, the body HTML the screen
     * built.
     */
    private fun AppDriver.body() = shadowOf(webView()).lastLoadDataWithBaseURL.data

    /** Opens the attachment's menu and picks the entry. */
    private fun AppDriver.attachment(name: String, entry: String) = click(name).click(entry)

    private fun AppDriver.started(action: String): Intent {
        // peek leaves the queue untouched while waiting; once the action matches, nextStarted
        // takes that entry off the queue.
        check(waitUntil { shadowOf(activity).peekNextStartedActivity()?.action == action }) { "no $action:\n${screen()}" }
        return nextStarted()!!
    }

    /**
     * Reads a content URI fully as text and closes the stream; the !! fails if the resolver cannot
     * open it.
     */
    private fun read(uri: Uri) = RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) }

    @Test
    fun opensWithHeaderPlainBodyAndAttachmentsAndMarksItRead() {
        // The text holds HTML-special characters and a URL, so escaping and linking can be
        // checked. The two attachments differ in that only one has an explicit type.
        val id = post("""{"account":"demo","subject":"Отчёт","from":"Пётр <petr@example.org>","to":"demo@mail.example",
            "cc":"Анна <anna@mail.example>","text":"a <b> & c\nhttps://x.example/p?q=1",
            "attachments":[{"name":"a.txt","text":"AAA"},{"name":"b.png","type":"image/png","text":"PNG"}]}""")
        val app = open("Отчёт").waitFor("Пётр").waitFor("кому: demo@mail.example")
        // <, > and & are escaped, and the URL becomes a link with itself as text, all inside a pre
        // block that keeps line breaks.
        assertTrue(app.body().contains("<pre style=\"font:inherit\">a &lt;b&gt; &amp; c\n<a href=\"https://x.example/p?q=1\">https://x.example/p?q=1</a></pre>"))
        // The section header counts the attachments. The size label matches the three characters
        // of content.
        for (text in listOf("ВЛОЖЕНИЯ · 2", "a.txt", "b.png", "3 Б")) app.waitFor(text)
        // The read flag reaches the server after the screen shows, so it is polled.
        assertTrue(app.waitUntil { has(id, "\$seen") })
        // The sender row expands to To, Cc and the date.
        app.click("Пётр").waitFor("petr@example.org").waitFor("Копия: Анна <anna@mail.example>")
            .waitFor("Кому: demo@mail.example <demo@mail.example>").waitFor("Дата: ")
    }

    @Test
    fun htmlBodyHidesRemoteImagesUntilAllowedAndHandsLinksToOtherApps() {
        val banner = "Картинки скрыты ради приватности — показать"
        // The seeded HTML email with this subject is opened.
        val app = open("Скидки недели").waitFor(banner)
        assertTrue(app.body().contains("<h1>Скидки недели</h1>"))
        // Remote images stay blocked while the banner is shown.
        assertTrue(app.webView()!!.settings.blockNetworkImage)
        // Tapping the banner hides it and must lift the block.
        app.click(banner).waitUntil { !app.shows(banner) }
        assertFalse(app.webView()!!.settings.blockNetworkImage)
        // A tapped link goes to another app; the WebView does not load it.
        val view = app.webView()!!
        val link = Uri.parse("https://shop.example/sale")
        // A minimal main-frame GET made with a gesture, handed to the WebView client as if the
        // link had been tapped.
        val request = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the WebView does not load the URL itself.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, request))
        // The link leaves as a view intent carrying the same URI.
        assertEquals(link, app.started(Intent.ACTION_VIEW).data)
        // With the "images" setting on, a message shows its images at once.
        app.activity.viewModel.storage.prefs.edit().putBoolean("images", true).commit()
        // back returns the same driver at the list, and open reuses it instead of launching a new
        // app.
        open("Скидки недели", app.back())
        // With the setting on, there is neither the banner nor the block.
        assertFalse(app.shows(banner) || app.webView()!!.settings.blockNetworkImage)
    }

    @Test
    fun starAndUnstar() {
        // The seeded email with this subject has the id e1, which the server checks below use.
        val app = open("Планы на пятницу").click("Отметить").waitFor("Снять отметку")
        // The star is the $flagged keyword on the server.
        assertTrue(app.waitUntil { has("e1", "\$flagged") })
        app.click("Снять отметку").waitFor("Отметить")
        assertTrue(app.waitUntil { !has("e1", "\$flagged") })
    }

    @Test
    fun archiveGoesBackToTheList() {
        val app = open("Планы на пятницу").click("В архив")
        // One wait covers three things: the server roles, the row gone from the list, and the list
        // shown again.
        assertTrue(app.waitUntil { roles("e1") == "[\"archive\"]" && app.row("Планы на пятницу") == null && app.shows("Скидки недели") })
    }

    @Test
    fun deleteMovesToTrashAndDeletesForGoodInTrash() {
        val app = open("Планы на пятницу").click("Удалить")
        // Delete outside the trash moves the email to the trash instead of removing it.
        assertTrue(app.waitUntil { roles("e1") == "[\"trash\"]" && app.shows("Скидки недели") })
        // Inside the trash, delete removes the email from the server altogether.
        open("Старая рассылка", app.click("Меню").click("Корзина")).click("Удалить")
        assertTrue(app.waitUntil { email("e11") == null })
    }

    @Test
    fun menuMovesToSpamAndBack() {
        val app = open("Планы на пятницу").click("Ещё").click("В спам")
        // The email ends up only in the junk role.
        assertTrue(app.waitUntil { roles("e1") == "[\"junk\"]" })
        open("Планы на пятницу", app.click("Меню").click("Спам")).click("Ещё").click("Не спам")
        // "Not spam" puts the email back in the inbox.
        assertTrue(app.waitUntil { roles("e1") == "[\"inbox\"]" })
    }

    @Test
    fun menuMarksUnread() {
        val app = open("Планы на пятницу")
        // Opening marks the email as read first, so marking it unread is a real change.
        assertTrue(app.waitUntil { has("e1", "\$seen") })
        app.click("Ещё").click("Отметить непрочитанным")
        // The list shows unread rows with a dot before the subject.
        assertTrue(app.waitUntil { !has("e1", "\$seen") && app.shows("● Планы на пятницу") })
    }

    @Test
    fun moveDialogMovesToTheChosenFolder() {
        val app = open("Планы на пятницу").click("Ещё").click("Переместить в папку").waitFor("Переместить в")
        // Tapping a mailbox name in the dialog moves the email and closes the dialog.
        app.click("Отправленные")
        assertTrue(app.waitUntil { roles("e1") == "[\"sent\"]" && !app.shows("Переместить в") })
    }

    @Test
    fun attachmentOpensInAnotherAppOrSaysThereIsNone() {
        val app = open("Счёт за декабрь").attachment("счёт.txt", "Открыть")
        // Open goes through a chooser whose inner intent views a content URI from the app's own
        // provider.
        val view = app.started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("ru.renvirel.mail.files", view.data!!.authority)
        assertEquals(bill, read(view.data!!))
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // so the second open takes the no-app path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        app.attachment("счёт.txt", "Открыть").waitFor("Нет программы, чтобы открыть этот файл")
    }

    @Test
    fun attachmentSavesToThePhonesPictures() {
        // An image is saved through MediaStore into the pictures folder, and the notice names the
        // path.
        val app = open("Фото с поездки").attachment("photo.png", "Сохранить на телефон")
            .waitFor("Сохранено: photo.png — Галерея › Pictures › Резидент Мэйл")
        // app.media records the inserted rows; single fails unless exactly one was added.
        val (uri, row) = app.media.rows.entries.single()
        assertEquals("Pictures/Резидент Мэйл", row.getAsString("relative_path"))
        // is_pending 0 means the entry was published once the file was written.
        assertEquals(0, row.getAsInteger("is_pending"))
        assertEquals(73L, app.media.file(uri).length())
    }

    @Test
    fun attachmentSavesAsTheChosenDocument() {
        val app = open("Счёт за декабрь").attachment("счёт.txt", "Сохранить как…")
        // Save as asks for a new document through ACTION_CREATE_DOCUMENT, titled with the
        // attachment's name.
        check(app.waitUntil { shadowOf(app.activity).peekNextStartedActivity()?.action == Intent.ACTION_CREATE_DOCUMENT })
        assertEquals("счёт.txt", shadowOf(app.activity).peekNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE))
        // The picker's answer: a new empty document, which the app then fills.
        app.pick(File.createTempFile("picked", ".txt")).waitFor("Сохранено: счёт.txt")
        // The document from the picker is found in the cache's attachments folder by the temp
        // file's prefix; single fails on none or several.
        val target = File(app.activity.cacheDir, "attachments").listFiles()!!.single { it.name.startsWith("picked") }
        assertEquals(bill, target.readText())
    }

    @Test
    fun attachmentSharesItsFile() {
        val app = open("Счёт за декабрь").attachment("счёт.txt", "Поделиться")
        val send = app.started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The inner intent is a send whose EXTRA_STREAM points at the attachment's content.
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(bill, read(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!))
    }

    @Test
    fun saveAllSavesEveryAttachment() {
        post("""{"account":"demo","subject":"Два файла","from":"x@example.org","text":"см.",
            "attachments":[{"name":"a.txt","text":"AAA"},{"name":"b.png","type":"image/png","text":"PNG"}]}""")
        val app = open("Два файла").click("Сохранить все")
        // The notice counts saved against total and names both places: downloads for the text file
        // and the gallery for the image.
        app.waitFor("Сохранено файлов: 2 из 2\nФайлы › Загрузки › Резидент Мэйл\nГалерея › Pictures › Резидент Мэйл")
        // The check expects the media rows in the same order as the attachments.
        assertEquals(listOf("AAA", "PNG"), app.media.rows.keys.map { app.media.file(it).readText() })
    }

    @Test
    fun encryptedMessageShowsDecryptedWithTheStoredKeyAndItsNoteWithout() {
        val app = AppDriver().launch().signIn()
        val vm = app.activity.viewModel
        // enableEncryption returns the key pair, which is stored into the key store further down.
        val keys = app.enableEncryption()
        post("""{"account":"demo","subject":"Секрет","from":"anna@mail.example","text":"Встреча в 18:00 — тайна",
            "attachments":[{"name":"plan.txt","text":"план"}]}""")
        // refresh brings in the new email. Without the key in the store, the screen shows only the
        // note about restoring it.
        open("Секрет", app.refresh()).waitFor("Письмо зашифровано вашим ключом. Восстановите ключ в «Настройках» из резервной копии.")
        // Once the pair is in the key store, the next open can decrypt.
        vm.keyStore.storeKeyPair(keys)
        // Encryption off: new mail stays plain, the stored one encrypted; the key outlives signing out.
        runBlocking { vm.app.client!!.disableEncryption() }
        // An email posted after switching off has no encrypted field.
        assertFalse(email(post("""{"account":"demo","subject":"Открыто"}"""))!!.has("encrypted"))
        // Signing out and back in must not drop the stored key.
        app.back().click("Меню").click("Выйти").signIn()
        open("Секрет", app).waitFor("Зашифровано · расшифровано на этом телефоне").waitFor("plan.txt")
        // The decrypted text is loaded into the WebView body.
        assertTrue(app.body().contains("Встреча в 18:00 — тайна"))
    }
}
