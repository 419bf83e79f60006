package app.mail.ui

import android.content.SharedPreferences
import app.jmap.ChatMessagesLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UnreadCountLoadJob(
    private val model: MailViewModel,
) {
    suspend fun run() {
        val loader = model.cache
        val messages = try {
            withContext(Dispatchers.IO) { ChatMessagesLoader(loader, 0L).invoke() }
        } catch (throwable: Throwable) {
            // A failed load returns silently and leaves the previous count in place.
            return
        }
        try {
            val seen = (model.storage.prefs as SharedPreferences).getLong("chatSeen", 0L)
            // Counts admin messages whose id is above the stored id. With no stored value, every
            // admin message counts.
            val unseen = messages.count { it.fromAdmin && it.id > seen }
            model.pageCount.value = unseen
            // Recent addresses are filled only while the list is still empty.
            if (model.getRecentAddresses().isEmpty()) {
                model.recentAddresses.value = messages
            }
        } catch (throwable: Throwable) { }
    }
}
