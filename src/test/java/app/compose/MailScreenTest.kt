/*
 * Robolectric tests drive the mailbox screen of MainActivity through AppDriver against a mail
 * server process that a JUnit rule applies around each test. Helpers post to the server's admin
 * endpoints to add letters or chat messages, and read its state JSON to check a letter's mailbox
 * roles and keywords. Other helpers walk the rendered node tree to find list rows and their
 * subject lines. Each test signs in, waits for rows, clicks labelled nodes, then polls until the
 * screen or the server state matches.
 */
package app.compose

import android.os.Looper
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The mailbox screen (route "mail") through MainActivity against the mail server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MailScreenTest {
    /**
     * As an instance rule it is applied around each test method.
     */
    @get:Rule val server = MailServerProcess()

    /**
     * Returns only after at least one row shows, so every test starts from a loaded list; the
     * defaults sign in to the demo account.
     */
    private fun open(login: String = "demo", password: String = "demo") =
        AppDriver().launch().signIn(login, password).also { it.waitUntil { it.rows().isNotEmpty() } }

    /**
     * Reading the input stream completes the request, and HttpURLConnection throws there on an
     * error status, so a rejected admin call fails the test.
     */
    private fun post(path: String, body: String) = (URL(server.url + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true
        outputStream.use { it.write(body.toByteArray()) }
        inputStream.use { it.readBytes() }
    }

    /**
     * Reads only the demo account and returns null when no letter has the id, which roles passes
     * on as null.
     */
    private fun email(id: String): JSONObject? = JSONObject(URL("${server.url}/admin/state?account=demo").readText())
        .getJSONArray("emails").let { a -> (0 until a.length()).map { a.getJSONObject(it) }.firstOrNull { it.getString("id") == id } }

    private fun roles(id: String) = email(id)?.getJSONArray("mailboxRoles")?.toString()
    /**
     * Unlike roles, this throws when the letter is absent, since it expects the letter to exist.
     */
    private fun has(id: String, keyword: String) = email(id)!!.getJSONObject("keywords").has(keyword)

    /** The list's rows: the boxes whose first text is the selection mark. */
    private fun AppDriver.rows(): List<Node> {
        val rows = mutableListOf<Node>()
        // Walks the whole tree, so a node at any depth counts as a row when its first child's text
        // is ☐ or ☑.
        Node.walk(host.root()) { n -> if (n.children.firstOrNull()?.text in setOf("☐", "☑")) rows += n }
        return rows
    }

    private fun Node.texts() = mutableListOf<String>().also { out -> Node.walk(this) { n -> n.text?.let { out += it } } }
    /**
     * Index 3 is the subject line, after the mark, sender and date; the regex strips leading ●, ★,
     * 📎 and spaces, so "★ 📎 Счёт за декабрь" gives "Счёт за декабрь".
     */
    private fun Node.subject() = texts()[3].replace(Regex("^[●★📎 ]+"), "")
    private fun AppDriver.subjects() = rows().map { it.subject() }

    private fun AppDriver.select(vararg subjects: String) = apply {
        // Rows are looked up again for each subject because a click recomposes the list; first
        // throws when no row has that subject.
        for (s in subjects) rows().first { it.subject() == s }.children[0].onClick!!.invoke().also { idle() }
    }

    /**
     * Compares the whole ordered list, so an extra, missing or reordered row fails, and the
     * failure message prints the screen.
     */
    private fun AppDriver.lists(vararg subjects: String) =
        apply { check(waitUntil { subjects() == subjects.toList() }) { "not ${subjects.toList()}:\n${screen()}" } }

    /**
     * Waiting for the drawer title to go makes sure the drawer has closed before the next step.
     */
    private fun AppDriver.folder(name: String) = click("Меню").click(name).apply { waitUntil { !shows("Резидент Мэйл") } }

    @Test
    fun firstPageNewestFirstWithMarksAndNextPageOnScrolling() {
        // Letter i is received at minute i, so "Пакет 44" is the newest of the batch and the
        // newest-first list ends with "Пакет 0".
        for (i in 0 until 45) post("/admin/email", """{"account":"demo","subject":"Пакет $i","from":"Робот <r@example.org>",
            "receivedAt":"2025-01-01T00:${"%02d".format(i)}:00Z","text":"текст $i"}""")
        val app = open()
        // 6 inbox letters and 45 more: 40 on the first page; the list's end asks for the rest from position 40.
        app.lists("Планы на пятницу", "Счёт за декабрь", "Скидки недели", "Фото с поездки", "Добро пожаловать", "Re: Книга",
            *(44 downTo 0).map { "Пакет $it" }.toTypedArray())
        val first = app.rows()[0].texts()
        // A row's texts in walk order: mark, sender, date, subject with marks, then the preview at
        // index 4.
        assertEquals(listOf("☐", "Анна Смирнова", "15 дек", "● Планы на пятницу"), first.take(4))
        assertTrue(first[4].startsWith("Привет! Встречаемся в пятницу"))
        assertEquals("★ 📎 Счёт за декабрь", app.rows()[1].texts()[3])
    }

    @Test
    fun pullToRefreshReloadsTheList() {
        val app = open()
        post("/admin/email", """{"account":"demo","subject":"Свежее письмо","from":"x@example.org"}""")
        app.refresh().waitFor("● Свежее письмо")
        assertEquals("Свежее письмо", app.subjects().first())
    }

    @Test
    fun drawerShowsAccountFoldersAndItemsAndPicksAFolder() {
        val app = open()
        val drawer = app.click("Меню").waitFor("Резидент Мэйл").screen()
        val order = listOf("Входящие", "Черновики", "Отправленные", "Архив", "Спам", "Корзина", "Помеченные",
            "Новости службы", "Чат с администрацией", "Почта на других устройствах", "Личный кабинет", "Настройки", "Выйти")
        // indexOf on the quoted labels: all found and ascending means the drawer shows them in
        // exactly this order.
        val at = order.map { drawer.indexOf("\"$it\"") }
        assertTrue(drawer, at.all { it >= 0 } && at == at.sorted())
        assertTrue(drawer, drawer.contains("demo"))
        // Unread counts: inbox 2, junk 1.
        assertTrue(drawer, Regex("\"Входящие\"\\s+text \"2\"").containsMatchIn(drawer))
        assertTrue(drawer, Regex("\"Спам\"\\s+text \"1\"").containsMatchIn(drawer))
        app.click("Архив").lists("Выписка за июль")
        assertFalse(app.shows("Резидент Мэйл"))
    }

    @Test
    fun starredViewShowsFlaggedMailOfAllFoldersButTrashAndJunk() {
        post("/admin/email", """{"account":"demo","subject":"Помеченный архив","mailbox":"archive","keywords":["${'$'}flagged"]}""")
        post("/admin/email", """{"account":"demo","subject":"Помеченный спам","mailbox":"junk","keywords":["${'$'}flagged"]}""")
        post("/admin/email", """{"account":"demo","subject":"Помеченный мусор","mailbox":"trash","keywords":["${'$'}flagged"]}""")
        open().folder("Помеченные").lists("Помеченный архив", "Счёт за декабрь", "Добро пожаловать")
    }

    @Test
    fun drawerMenuItemsOpenTheirScreens() {
        val app = open()
        app.folder("Личный кабинет")
        // The account item leaves the app: the test expects an intent whose data starts with http.
        val link = app.nextStarted()
        assertTrue("$link", link?.dataString?.startsWith("http") == true)
        for ((item, shown) in listOf("Новости службы" to "Новостей пока нет", "Чат с администрацией" to "Ответим здесь",
                "Почта на других устройствах" to "Outlook, iPhone", "Настройки" to "ШИФРОВАНИЕ")) {
            app.folder(item).waitFor(shown)
            // The filter chip's absence shows the mailbox screen was replaced; back must bring it
            // back.
            assertFalse(item, app.shows("Непрочитанные"))
            app.back().waitFor("Непрочитанные")
        }
    }

    @Test
    fun chatItemShowsTheUnseenChatBadge() {
        post("/admin/chat", """{"account":"demo","text":"Новое сообщение"}""")
        val app = open().click("Меню")
        // The demo chat holds two admin messages; one more came.
        check(app.waitUntil { Regex("\"Чат с администрацией\"\\s+badge\\s+text \"3\"").containsMatchIn(app.screen()) }) { app.screen() }
    }

    @Test
    fun signOutReturnsToLoginAndForgetsTheSession() {
        val app = open()
        // Signed out while a refresh waits for the server (held still): the refresh puts nothing back.
        server.held { app.refresh().folder("Выйти").waitFor("ВОЙТИ") }
        // Polls for two seconds expecting nothing: waitUntil returning false means the held
        // refresh never filled the folders after sign-out.
        assertFalse(app.waitUntil(2_000) { app.activity.viewModel.folders.value.isNotEmpty() })
        assertFalse(app.activity.viewModel.isLoggedIn())
        // A second launch with fresh = false still shows the login button, so no session carried
        // over.
        AppDriver().launch(fresh = false).waitFor("ВОЙТИ")
    }

    @Test
    fun searchFindsAndClosingRestoresTheList() {
        val app = open()
        app.click("Поиск").type("Поиск в «Входящие»", "Книга").submit("Поиск в «Входящие»")
        app.lists("Re: Книга").click("Закрыть поиск")
        app.lists("Планы на пятницу", "Счёт за декабрь", "Скидки недели", "Фото с поездки", "Добро пожаловать", "Re: Книга")
        assertFalse(app.shows("Поиск в «Входящие»"))
    }

    @Test
    fun unreadAndAttachmentFiltersNarrowTheList() {
        val app = open()
        // Filters toggle: the second click on "Непрочитанные" turns it off before the attachment
        // filter goes on, so only the attachment filter applies.
        app.click("Непрочитанные").lists("Планы на пятницу", "Скидки недели")
        app.click("Непрочитанные").click("С вложениями").lists("Счёт за декабрь", "Фото с поездки")
    }

    /** The row's subject line with its marks, once the screen shows it so. */
    private fun AppDriver.line(subject: String, shown: String) = apply {
        // Waits until the selection bar's "Прочитано" is gone, loading has stopped, and the row's
        // fourth text equals shown, marks included.
        check(waitUntil { host.find("Прочитано").isEmpty() && !activity.viewModel.isLoading.value && rows().firstOrNull { it.subject() == subject }?.texts()?.get(3) == shown }) { "no «$shown»:\n${screen()}" }
    }

    @Test
    fun selectionMarksReadUnreadAndFlags() {
        val app = open()
        app.select("Планы на пятницу", "Скидки недели").click("Прочитано").line("Скидки недели", "Скидки недели")
        app.line("Планы на пятницу", "Планы на пятницу")
        // e1 and e3 are the server ids of the two letters just marked read.
        assertTrue(has("e1", "\$seen") && has("e3", "\$seen"))
        app.select("Фото с поездки").click("Не прочитано").line("Фото с поездки", "● 📎 Фото с поездки")
        assertFalse(has("e4", "\$seen"))
        app.select("Re: Книга").click("Пометить").line("Re: Книга", "★ Re: Книга")
        assertTrue(has("e6", "\$flagged"))
    }

    @Test
    fun selectAllClearAndMarkAllRead() {
        val app = open()
        app.click("Ещё").click("Выделить все")
        // Selecting all shows the count 6 and turns every row's mark to ☑.
        assertTrue(app.host.find("6").isNotEmpty() && app.rows().all { it.children[0].text == "☑" })
        app.click("Снять выделение").waitUntil { app.rows().all { it.children[0].text == "☐" } }
        assertFalse(app.shows("Прочитано"))
        app.click("Ещё").click("Прочитать все").line("Скидки недели", "Скидки недели")
        app.line("Планы на пятницу", "Планы на пятницу")
        assertTrue(has("e1", "\$seen") && has("e3", "\$seen"))
    }

    /** Selects the letter, runs the bar's action, waits until it leaves the list; then its mailboxes on the server. */
    private fun AppDriver.move(subject: String, vararg clicks: String, id: String): String? {
        select(subject)
        for (c in clicks) click(c)
        // The job's own end clears the selection; an earlier refresh may take the row off before it.
        check(waitUntil { subject !in subjects() && activity.viewModel.getSelectedIds().isEmpty() }) { "«$subject» still listed:\n${screen()}" }
        // Read after the row left the list, so it reports the mailboxes the server holds once the
        // move finished.
        return roles(id)
    }

    @Test
    fun selectionMovesArchiveMoveSpamAndDelete() {
        val app = open()
        // Archiving leaves the letter only in the archive mailbox.
        assertEquals("[\"archive\"]", app.move("Планы на пятницу", "В архив", id = "e1"))
        // The notice's undo puts it back.
        app.waitFor("В архиве: 1").click("Отменить").line("Планы на пятницу", "● Планы на пятницу")
        assertEquals("[\"inbox\"]", roles("e1"))
        assertEquals("[\"archive\"]", app.move("Планы на пятницу", "В архив", id = "e1"))
        assertEquals("[\"sent\"]", app.move("Скидки недели", "Переместить", "Отправленные", id = "e3"))
        assertEquals("[\"junk\"]", app.move("Фото с поездки", "В спам", id = "e4"))
        assertEquals("[\"trash\"]", app.move("Re: Книга", "Удалить", id = "e6"))
        app.lists("Счёт за декабрь", "Добро пожаловать").folder("Спам").waitFor("Фото с поездки")
        assertEquals("[\"inbox\"]", app.move("Фото с поездки", "Не спам", id = "e4"))
        app.folder("Корзина").waitFor("Re: Книга")
        // Deleting from the trash takes the letter off the server's state entirely, so email and
        // roles give null.
        assertEquals(null, app.move("Re: Книга", "Удалить", id = "e6"))
    }

    @Test
    fun newMessageButtonOpensCompose() {
        val app = open()
        app.click("Написать").waitFor("Новое письмо")
        assertFalse(app.shows("Непрочитанные"))
    }

    @Test
    fun emptyFolderAndEmptyResultsShowTheirTexts() {
        // A second account with an empty archive, no flagged mail and no attachments in its inbox.
        val app = open("anna@mail.example", "anna-pass").folder("Архив").waitFor("Здесь пока пусто")
        app.folder("Помеченные").waitFor("Помеченных писем нет")
        app.folder("Входящие").click("С вложениями").waitFor("Ничего не найдено")
    }

    @Test
    fun refreshDuringTheUndoCountdownKeepsTheSend() {
        val app = open().click("Написать")
        app.type("Кому", "anna@mail.example").type("Тема", "Проверка").click("Отправить").waitFor("ОТМЕНИТЬ")
        app.refresh()
        // Advances the main looper's clock six seconds so the undo countdown runs out after the
        // refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        app.waitFor("Письмо отправлено")
        // The recipient account's state must contain the subject, proving the send survived the
        // refresh.
        assertTrue(URL("${server.url}/admin/state?account=anna%40mail.example").readText().contains("\"Проверка\""))
    }

    @Test
    fun failedRequestShowsItsErrorInTheSnackbar() {
        val app = open()
        // With the server closed, the refresh's request fails and its error text reaches the
        // snackbar.
        server.close()
        app.refresh().waitFor("Нет связи с сервером")
    }
}
