/*
 * Reloads the chat on the IO dispatcher and publishes the unseen admin-message count and the
 * message list to the view model. A failed load ends the run silently.
 */
package app.mail.ui

import android.content.SharedPreferences
import app.jmap.ChatMessage
import app.jmap.ChatMessagesLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatRefreshJob(
    private val model: MailViewModel,
) {
    suspend fun run() {
        val loader = model.api
        val messages = try {
            withContext(Dispatchers.IO) { ChatMessagesLoader(loader, 0L, null).invokeSuspend(Unit) as List<ChatMessage> }
        } catch (throwable: Throwable) {
            return
        }
        try {
            val seen = (model.storage.prefs as SharedPreferences).getLong("chatSeen", 0L)
            // Only admin messages with an id above the stored "chatSeen" value count; with
            // chatSeen 5, admin ids 4, 6 and 7 give 2, and a missing preference reads as 0.
            val unseen = messages.count { it.fromAdmin && it.id > seen }
            model.unseenChatCount.value = unseen
            // The list is replaced only when the server's differs from it.
            if (model.getChatMessages() != messages) {
                model.chatMessages.value = messages
            }
        } catch (throwable: Throwable) { }
    }
}
