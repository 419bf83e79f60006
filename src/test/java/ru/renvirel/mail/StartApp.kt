package ru.renvirel.mail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Html
import android.webkit.WebView
import host.Node
import androidx.core.content.FileProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import testing.MailServerProcess
import java.io.File
import java.time.Duration

/**
 * The start: the mail server stand-in, then MainActivity under Robolectric (the host), driven by a
 * person through typed commands; the screen is printed after each. Run by README's start command
 * (JUnitCore), not by the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        MailServerProcess().start().use { server ->
            println("Mail server stand-in on ${server.url} (sign in as demo / demo)")
            val app = AppDriver().launch()
            app.waitUntil(1500) { false }
            show(app)
            val input = System.`in`.bufferedReader()
            while (true) {
                print("> ")
                val line = input.readLine()?.trim() ?: break
                val word = line.substringBefore(' ')
                val rest = line.substringAfter(' ', "")
                try {
                    when (word) {
                        "quit" -> break
                        "screen", "" -> {}
                        "click" -> app.click(rest)
                        "type" -> app.type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                        "submit" -> app.submit(rest)
                        "back" -> app.back()
                        "wait" -> pass(rest.toLongOrNull() ?: 1500)
                        "pick" -> pick(app, File(rest))
                        "started" -> println(app.nextStarted()?.let { "${it.action} ${it.data ?: ""} ${it.type ?: ""} ${it.extras?.keySet() ?: ""}" } ?: "nothing")
                        else -> println("commands: screen, click <text>, type <field> <text>, submit <field>, back, wait [ms], pick <file>, started, quit")
                    }
                } catch (e: IllegalStateException) {
                    println(e.message)
                }
                pass(300)
                show(app)
            }
        }
    }

    /** Prints the screen, and the text of the page each web view shows (the message body). */
    private fun show(app: AppDriver) {
        println(app.screen())
        Node.walk(app.host.root()) { node ->
            val page = (node.extra as? WebView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
            if (page != null) println("web view: " + Html.fromHtml(page.replace(Regex("(?s)<style.*?</style>"), ""), Html.FROM_HTML_MODE_COMPACT).toString().trim())
        }
    }

    /** Lets the time pass on the app's clock too (timers, polling, countdowns). */
    private fun pass(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /**
     * Answers the file picker that the app started: a document to create is written to the given
     * file; a document to open is handed over as the picker would, through the app's FileProvider.
     */
    private fun pick(app: AppDriver, file: File) {
        val pickers = setOf(Intent.ACTION_CREATE_DOCUMENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT)
        var request = app.nextStarted()
        while (request != null && request.action !in pickers) request = app.nextStarted()
        if (request == null) return println("no picker is open")
        val uri = if (request.action == Intent.ACTION_CREATE_DOCUMENT) Uri.fromFile(file.absoluteFile) else {
            val copy = File(app.activity.cacheDir, "attachments/${file.name}").apply { parentFile!!.mkdirs(); writeBytes(file.readBytes()) }
            FileProvider.getUriForFile(app.activity, "ru.renvirel.mail.files", copy)
        }
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
    }
}
