/*
 * Polls for new inbox mail in the background and turns it into system notifications. Each run
 * takes the client and settings from the application and fetches messages received since the
 * stored check time. It then advances that time and posts one notification per message for up to
 * five messages, plus a group summary when more than one arrived. Runs with no client,
 * notifications switched off, no new mail or missing notification permission end as success; a
 * fetch exception is the only failure.
 */
package ru.renvirel.mail

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class NewMailWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as RezidentApp
        val client = app.client ?: return Result.success()
        val prefs = app.settings().prefs
        if (!prefs.getBoolean("notify", true)) return Result.success()

        val lastCheck = prefs.getLong("lastNotifyCheck", 0L)
        // Первый запуск — проверяем последние 15 минут
        val since = if (lastCheck > 0) lastCheck else System.currentTimeMillis() - 15 * 60_000L
        // now is captured before the fetch, so the next window starts no later than the moment
        // this fetch began.
        val now = System.currentTimeMillis()

        // Returning before the save keeps the old check time, so the next run queries the same
        // window again.
        val inbox = try { client.fetchInboxSince(since) } catch (e: Exception) { return Result.failure() }
        // Saved before the empty and permission checks, so messages skipped for lack of permission
        // are not announced on a later run.
        prefs.edit().putLong("lastNotifyCheck", now).apply()

        if (inbox.isEmpty()) return Result.success()

        // A denied POST_NOTIFICATIONS stops the run only on API 33 (TIRAMISU) and above; below
        // that it is not a runtime permission and the check result is ignored.
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Result.success()
        }

        val manager = NotificationManagerCompat.from(app)
        // Per-message notifications are capped at five: with 8 new messages, five are posted and
        // the summary still reads 8.
        inbox.take(5).forEach { email ->
            val intent = Intent(app, MainActivity::class.java).apply {
                putExtra("email_id", email.id)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // The request code and the notification id both come from email.id.hashCode(), so ids
            // with different hashes get separate intents and a message seen again replaces its
            // earlier notification; FLAG_UPDATE_CURRENT refreshes the email_id extra.
            val pi = PendingIntent.getActivity(
                app, email.id.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Uses the fixed title when the from list is empty or its first entry has no display
            // name.
            val sender = email.from.firstOrNull()?.displayName ?: "Новое письмо"
            val notification = NotificationCompat.Builder(app, RezidentApp.MAIL_CHANNEL)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setColor(0xFFC9A45C.toInt())
                .setContentTitle(sender)
                .setContentText(email.subject)
                .setStyle(NotificationCompat.BigTextStyle().bigText("${email.subject}\n${email.preview}"))
                .setContentIntent(pi)
                .setGroup("mail")
                .setAutoCancel(true)
                .build()
            // A SecurityException from notify is swallowed so one refused post does not stop the
            // remaining messages.
            try { manager.notify(email.id.hashCode(), notification) } catch (e: SecurityException) {}
        }

        // Posted only when more than one message arrived; it shares the "mail" group with the
        // per-message notifications.
        if (inbox.size > 1) {
            val summary = NotificationCompat.Builder(app, RezidentApp.MAIL_CHANNEL)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setColor(0xFFC9A45C.toInt())
                .setContentTitle("Новых писем: ${inbox.size}")
                .setGroup("mail")
                .setGroupSummary(true)
                .setAutoCancel(true)
                .build()
            // The summary always uses id 0, so each run's summary replaces the previous one.
            try { manager.notify(0, summary) } catch (e: SecurityException) {}
        }

        return Result.success()
    }
}
