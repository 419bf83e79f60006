package ru.renvirel.mail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import testing.MailServerProcess
import java.io.File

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
            println(app.screen())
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
                        "wait" -> app.waitUntil(rest.toLongOrNull() ?: 1500) { false }
                        "pick" -> pick(app, File(rest))
                        "started" -> println(app.nextStarted()?.let { "${it.action} ${it.data ?: ""} ${it.type ?: ""} ${it.extras?.keySet() ?: ""}" } ?: "nothing")
                        else -> println("commands: screen, click <text>, type <field> <text>, submit <field>, back, wait [ms], pick <file>, started, quit")
                    }
                } catch (e: IllegalStateException) {
                    println(e.message)
                }
                app.waitUntil(300) { false }
                println(app.screen())
            }
        }
    }

    /** Answers the file picker (open or create document) that the app started with the given file. */
    private fun pick(app: AppDriver, file: File) {
        val request = app.nextStarted() ?: return println("no picker is open")
        val result = Intent().setData(Uri.fromFile(file.absoluteFile))
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, result)
    }
}
