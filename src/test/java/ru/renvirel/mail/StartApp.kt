package ru.renvirel.mail

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.text.Html
import android.webkit.WebView
import host.Node
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import org.json.JSONObject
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
            // The app's WorkManager, with the test driver that runs its periodic work when asked.
            WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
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
                        "started" -> println(app.nextStarted()?.let { started ->
                            // A chooser is shown by the intent it wraps.
                            val it = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
                            "${started.action} ${if (it === started) "" else "${it.action} "}${it.type ?: ""} ${it.data ?: ""}" +
                                "${it.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) ?: ""} ${it.getStringExtra(Intent.EXTRA_TEXT) ?: ""}"
                        } ?: "nothing")
                        "refresh" -> app.refresh()
                        "deliver" -> deliver(server, app, rest.split('|').map { it.trim() })
                        "open" -> app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(rest)))
                        "allow" -> allow(app)
                        "check" -> runCheck(app)
                        "notifications" -> notifications(app).forEach { println(listOfNotNull(it.title(), it.text()).joinToString(" · ")) }
                        "tap" -> tap(app, rest)
                        else -> println("commands: screen, click <text>, type <field> <text>, submit <field>, back, wait [ms], pick <file>, " +
                            "started, refresh, deliver <from> | <subject> | <text>, open <uri>, allow, check, notifications, tap <text>, quit")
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

    /** Delivers a message to the signed-in account, as another sender's server would (the stand-in's hook). */
    private fun deliver(server: MailServerProcess, app: AppDriver, args: List<String>) {
        val account = app.activity.viewModel.app.client?.email ?: return println("nobody is signed in")
        val json = JSONObject().put("account", account).put("to", account).put("from", args[0]).put("subject", args.getOrElse(1) { "" })
            .put("text", args.getOrElse(2) { "" })
        val post = URL(server.url + "/admin/email").openConnection() as HttpURLConnection
        post.doOutput = true
        post.outputStream.use { it.write(json.toString().toByteArray()) }
        println("delivered: " + post.inputStream.use { String(it.readBytes()) })
    }

    /** The person allows the notification permission the app asked for. */
    private fun allow(app: AppDriver) {
        val asked = shadowOf(app.activity).lastRequestedPermission ?: return println("no permission was asked for")
        shadowOf(app.activity.application).grantPermissions(*asked.requestedPermissions)
        app.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** Runs the app's enqueued "new-mail" check now, as its period coming due would, and waits for its end. */
    private fun runCheck(app: AppDriver) {
        val workManager = WorkManager.getInstance(app.activity)
        val work = workManager.getWorkInfosForUniqueWork("new-mail").get().firstOrNull { !it.state.isFinished }
            ?: return println("no new-mail check is scheduled")
        val driver = WorkManagerTestInitHelper.getTestDriver(app.activity)!!
        driver.setAllConstraintsMet(work.id)
        driver.setPeriodDelayMet(work.id)
        // A finished run moves the next one a period on.
        app.waitUntil { workManager.getWorkInfoById(work.id).get()!!.run { state != WorkInfo.State.RUNNING && nextScheduleTimeMillis != work.nextScheduleTimeMillis } }
        println("new-mail check: " + workManager.getWorkInfoById(work.id).get()!!.state)
    }

    private fun notifications(app: AppDriver): List<Notification> =
        shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE)
    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT)

    /** Taps the notification that shows the text: its content intent starts the app's activity anew, as the system does. */
    private fun tap(app: AppDriver, text: String) {
        val tapped = notifications(app).firstOrNull { "${it.title()} ${it.text()}".contains(text) } ?: return println("no notification with «$text»")
        val intent = shadowOf(tapped.contentIntent).savedIntent
        app.controller.pause().stop().destroy()
        app.launch(intent, fresh = false)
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
     * file; a document to open is handed over as the picker would ([AppDriver.pick]).
     */
    private fun pick(app: AppDriver, file: File) {
        val pickers = setOf(Intent.ACTION_CREATE_DOCUMENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT)
        val started = shadowOf(app.activity)
        while (started.peekNextStartedActivity()?.let { it.action !in pickers } == true) started.nextStartedActivity
        val request = started.peekNextStartedActivity() ?: return println("no picker is open")
        if (request.action != Intent.ACTION_CREATE_DOCUMENT) app.pick(file)
        else started.receiveResult(started.nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
    }
}
