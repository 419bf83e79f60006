package ru.renvirel.mail

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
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

/** New-mail notifications: the periodic check, the worker's run, and opening mail from a notification. */
@RunWith(RobolectricTestRunner::class)
class NewMailWorkerTest {
    /**
     * As a per-test rule, the server gets a new port each test, so deliver reads server.url on
     * every call.
     */
    @get:Rule val server = MailServerProcess()

    private fun deliver(from: String, subject: String, text: String) =
        (URL(server.url + "/admin/email").openConnection() as HttpURLConnection).run {
            // With doOutput set, HttpURLConnection sends the body as a POST.
            doOutput = true
            outputStream.write("""{"account":"demo","from":"$from","subject":"$subject","text":"$text"}""".toByteArray())
            JSONObject(inputStream.readBytes().decodeToString()).getString("id")
        }

    /** Signs in with posting notifications allowed. */
    private fun signedIn() = AppDriver().launch().signIn().also {
        shadowOf(it.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Runs NewMailWorker through the app's WorkManager, as a scheduled run would, to its end. */
    private fun AppDriver.runWorker(): WorkInfo.State {
        val request = OneTimeWorkRequest.from(NewMailWorker::class.java)
        val wm = WorkManager.getInstance(activity).apply { enqueue(request) }
        lateinit var state: WorkInfo.State
        // The condition records each polled state, so the one returned is the finished state seen
        // last; check fails the test if the work has not finished within waitUntil's 10-second
        // default.
        check(waitUntil { wm.getWorkInfoById(request.id).get()!!.state.also { state = it }.isFinished })
        return state
    }

    private val AppDriver.manager get() = activity.getSystemService(NotificationManager::class.java)!!

    private fun AppDriver.notifications(): List<Notification> = shadowOf(manager).allNotifications

    /**
     * single() fails the test unless exactly one WorkInfo is kept under "new-mail".
     */
    private fun AppDriver.newMailWork() = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("new-mail").get().single()

    private val AppDriver.prefs get() = (activity.application as RezidentApp).settings.prefs

    @Test
    fun signingInSchedulesTheCheckAndSwitchingOffOrSigningOutCancelsIt() {
        val app = AppDriver().launch().signIn()
        val work = app.newMailWork()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        // 15 × 60 000 = 900 000 ms, a fifteen-minute period, which is WorkManager's smallest
        // periodic interval.
        assertEquals(15 * 60_000L, work.periodicityInfo!!.repeatIntervalMillis)
        // Signing in alone asks for the notification permission, and asks for nothing else.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(app.activity).lastRequestedPermission.requestedPermissions.toList())
        // The switch in settings cancels it and schedules it again; signing out cancels it.
        app.click("Меню").click("Настройки").click("Уведомления о новых письмах")
        check(app.waitUntil { app.newMailWork().state == WorkInfo.State.CANCELLED })
        app.click("Уведомления о новых письмах")
        check(app.waitUntil { app.newMailWork().state == WorkInfo.State.ENQUEUED })
        app.click("Назад").click("Меню").click("Выйти").waitFor("ВОЙТИ")
        check(app.waitUntil { app.newMailWork().state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun postsANotificationPerNewEmailAndASummary() {
        val app = signedIn()
        deliver("Иван Петров <ivan@example.org>", "Привет", "Первое письмо")
        deliver("Ольга <olga@example.org>", "Счёт", "Второе письмо")
        assertEquals(WorkInfo.State.SUCCEEDED, app.runWorker())
        val shown = app.notifications().map {
            listOf(NotificationCompat.EXTRA_TITLE, NotificationCompat.EXTRA_TEXT, NotificationCompat.EXTRA_BIG_TEXT)
                .map { key -> it.extras.getCharSequence(key)?.toString() }
        }
        // All in the app's channel, without which Android 8+ drops them.
        assertTrue(app.notifications().all { app.manager.getNotificationChannel(it.channelId) != null })
        // Compared as a set because the order of allNotifications is not asserted. Each message
        // shows the sender's display name, the subject, and the subject plus a newline plus the
        // body. The summary has only a title, with the count.
        assertEquals(setOf(listOf("Иван Петров", "Привет", "Привет\nПервое письмо"), listOf("Ольга", "Счёт", "Счёт\nВторое письмо"),
            listOf("Новых писем: 2", null, null)), shown.toSet())
    }

    @Test
    fun tappingANotificationOpensThatEmail() {
        val app = signedIn()
        val id = deliver("Иван Петров <ivan@example.org>", "Привет", "Первое письмо")
        app.runWorker()
        // savedIntent is the Intent wrapped by the notification's PendingIntent, so its extras are
        // what a tap would deliver.
        val intent = shadowOf(app.notifications().single().contentIntent).savedIntent
        assertEquals(id, intent.getStringExtra("email_id"))
        // The app opens on that email's message screen.
        AppDriver().launch(intent, fresh = false).waitFor("Ответить").waitFor("Привет").waitFor("Иван Петров")
    }

    @Test
    fun aRunWithNothingNewOrNotificationsOffOrAFailedFetch() {
        val app = signedIn()
        // Nothing new: nothing is posted, but the window moves on.
        assertEquals(WorkInfo.State.SUCCEEDED, app.runWorker())
        // A default of 0 means no check was ever recorded, so a positive value shows the empty run
        // still stored its check time.
        val checked = app.prefs.getLong("lastNotifyCheck", 0)
        assertTrue(checked > 0 && app.notifications().isEmpty())
        // Notifications off: new mail is left alone and the window stays.
        deliver("Иван Петров <ivan@example.org>", "Привет", "Первое письмо")
        // commit() writes synchronously, so the worker's next read already sees notifications
        // switched off.
        app.prefs.edit().putBoolean("notify", false).commit()
        assertEquals(WorkInfo.State.SUCCEEDED, app.runWorker())
        assertTrue(app.notifications().isEmpty() && app.prefs.getLong("lastNotifyCheck", 0) == checked)
        // A failed fetch fails the run and keeps the window for the next one.
        app.prefs.edit().putBoolean("notify", true).commit()
        server.close()
        assertEquals(WorkInfo.State.FAILED, app.runWorker())
        assertEquals(checked, app.prefs.getLong("lastNotifyCheck", 0))
    }
}
