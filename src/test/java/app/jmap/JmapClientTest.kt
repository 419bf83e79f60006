/*
 * Robolectric tests call JmapClient directly, without the app, against one mail server process
 * shared by the whole class through a ClassRule, mostly as the demo account. failure runs a
 * suspend block and returns the RetryableException it must throw, so tests can check the
 * exception's message and auth flag. Cases cover identities and a wrong password, mailbox role
 * order and counts, query filtering and paging, the messages of rejected set calls, and blob
 * upload and download.
 */
package app.jmap

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.MailServerProcess
import java.io.File
import java.nio.file.Files

/** JmapClient against the mail server stand-in (its data file: stubs/mail-server/data.json). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the client needs no app
class JmapClientTest {
    companion object {
        /**
         * A static ClassRule starts one server for every test in the class, so all tests see the
         * same server state, including what earlier tests changed.
         */
        @get:ClassRule @JvmStatic val server = MailServerProcess()
    }

    /**
     * Wrong-password and second-account cases build their own clients.
     */
    private val demo = JmapClient("demo", "demo")

    /**
     * Other exceptions propagate unchanged; a block that returns normally raises AssertionError,
     * which the catch does not take.
     */
    private fun failure(block: suspend () -> Unit): RetryableException =
        try {
            runBlocking { block() }
            throw AssertionError("no RetryableException")
        } catch (e: RetryableException) {
            e
        }

    @Test
    fun signInAndWrongPassword() = runBlocking {
        assertEquals("demo@mail.example", demo.getIdentities()[0].email)
        assertEquals("anna@mail.example", JmapClient("anna@mail.example", "anna-pass").getIdentities()[0].email)
        val wrong = failure { JmapClient("demo", "wrong").initialize() }
        // A wrong password must be flagged as an auth error and carry the Russian message shown to
        // the user.
        assertTrue(wrong.isAuthError)
        assertEquals("Неверный адрес или пароль", wrong.message)
    }

    @Test
    fun mailboxesInRoleOrderWithCounts() = runBlocking {
        val boxes = demo.getMailboxes()
        assertEquals(listOf("inbox", "drafts", "sent", "archive", "junk", "trash"), boxes.map { it.role })
        // The inbox, first in role order, holds 2 unread letters of 6.
        assertEquals(listOf(2, 6), boxes[0].let { listOf(it.unread, it.total) })
    }

    @Test
    fun queryFiltersSortsAndPages() = runBlocking {
        val inbox = demo.getMailboxes()[0].id
        // Both inbox queries differ only in the third argument; with it true the total drops from
        // 6 to 2 and only unread letters come back.
        val (unread, total) = demo.queryEmails(MailQuery(inbox, null, true, false, false, emptyList<String>()), 0, 10)
        assertEquals(2, total)
        assertEquals(listOf("Планы на пятницу", "Скидки недели"), unread.map { it.subject })
        assertEquals("Анна Смирнова", unread[0].from[0].displayName)
        // Position 1 with limit 1 returns the second-newest letter alone, while the total still
        // counts all 6.
        val (page, all) = demo.queryEmails(MailQuery(inbox, null, false, false, false, emptyList<String>()), 1, 1)
        assertEquals(listOf("Счёт за декабрь") to 6, page.map { it.subject } to all)
        // No mailbox, the text "книг" and one mailbox id in the last list; two letters from
        // different folders match, reply first.
        val notTrash = MailQuery(null, "книг", false, false, false, listOf("m6"))
        assertEquals(listOf("Re: Книга", "Книга"), demo.queryEmails(notTrash, 0, 10).first.map { it.subject })
    }

    @Test
    fun failedSetsTellWhy() {
        val identity = runBlocking { demo.getIdentities()[0] }
        val nobody = arrayListOf(EmailAddress(null, "nobody"))
        val notCreated = failure { demo.sendEmail(identity, nobody, arrayListOf(), arrayListOf(), "s", "b", emptyList(), emptyList(), emptyList()) }
        // The client's Russian prefix is followed by the server's reason for the rejected create.
        assertEquals("Письмо не создано: to: every address needs an email", notCreated.message)
        assertEquals("Не удалось изменить письмо", failure { demo.setSeen(listOf("no-such-email"), true) }.message)
        val vacation = failure { demo.setVacationResponse(VacationState(true, "", "")) }
        assertEquals("Автоответ не сохранён: textBody: an enabled vacation response needs a text", vacation.message)
    }

    @Test
    fun uploadThenDownload() = runBlocking {
        val bytes = "отчёт\n".toByteArray()
        val up = demo.uploadStream(bytes.inputStream(), "text/plain", "отчёт 1/2.txt", bytes.size.toLong())
        assertEquals(bytes.size.toLong(), up.size)
        val dir = Files.createTempDirectory("jmap").toFile()
        val file = demo.downloadAttachment(Attachment(up.blobId, up.name, up.type, up.size, null), File(dir, "a"))
        // The slash in the uploaded name is replaced, so "отчёт 1/2.txt" is saved as "отчёт
        // 1_2.txt" in the target file's directory.
        assertEquals("отчёт 1_2.txt", file.name)
        assertArrayEquals(bytes, file.readBytes())
        assertArrayEquals(bytes, demo.downloadBlob(up.blobId))
        // The raw blob of a fetched letter holds its full message source, headers included.
        val raw = demo.downloadBlob(demo.fetchEmail("e1").rawBlobId)
        assertTrue(String(raw).contains("Message-ID: <plans-1@mail.example>"))
    }
}
