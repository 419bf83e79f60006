/*
 * Acts as a one-argument callback whose branch is fixed by the mode chosen at construction. The
 * URI branch reads each document's name and size from the content resolver. It reports files over
 * the size limit through the view model's error, and otherwise raises the preparing flag and
 * launches an AttachmentImportJob in the view model's scope. The two list branches read the chat
 * messages or the news from the view model, add a placeholder item when that list is empty, then
 * register one interval over its entries.
 */
package app.mail.ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ChatUiCallback(
    val viewModel: MailViewModel,
    val mode: Int,
) : (Any?) -> Unit {
    /**
     * Mode picks the argument type: 0 takes content URIs, 1 starts sync, 2 lists the chat messages
     * and any other mode lists the news.
     */
    override fun invoke(p1: Any?) {
        // Each branch casts p1 to its own type, so a mismatched argument throws
        // ClassCastException.
        when (mode) {
            0 -> {
                val uris = p1 as List<Uri>
                for (uri in uris) {
                    // With no client, that URI is skipped silently and the loop goes on to the
                    // next one.
                    val client = viewModel.app.client ?: continue
                    val appContext = viewModel.getApplication<Application>()
                    val resolver = appContext.contentResolver
                    var name = "\u0444\u0430\u0439\u043B"
                    // -1 means the size is unknown; it passes the limit check below, so files of
                    // unknown size are imported.
                    var size = -1L
                    // A null cursor leaves the defaults in place, and use closes the cursor
                    // afterwards.
                    resolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            cursor.getColumnIndex("_display_name").takeIf { it >= 0 }?.let {
                                name = cursor.getString(it) ?: name
                            }
                            cursor.getColumnIndex("_size").takeIf { it >= 0 }?.let {
                                size = cursor.getLong(it)
                            }
                        }
                    }
                    val type = resolver.getType(uri) ?: "application/octet-stream"
                    when {
                        // The limit is 25 * 1024 * 1024 = 26,214,400 bytes; a file of exactly that
                        // size is accepted, as the test is strict.
                        size > 25L * 1024 * 1024 -> {
                            viewModel.setError("\u0424\u0430\u0439\u043B \u0431\u043E\u043B\u044C\u0448\u0435 25 \u041C\u0411")
                        }
                        else -> {
                            // Each accepted URI launches its own job, after the flag is set.
                            viewModel.setPreparing(true)
                            viewModel.viewModelScope.launch {
                                AttachmentImportJob(resolver, uri, viewModel, client, type, name, size).run()
                            }
                        }
                    }
                }
                return
            }
            1 -> {
                // The cast only checks the type; the argument is otherwise unused.
                p1 as y.N_2
                viewModel.startSync()
                return
            }
            2 -> {
                p1 as t.g_2
                // t.g_2.a with StyleTokens.welcomeItem runs only when there are no chat messages.
                if (viewModel.getChatMessages().isEmpty()) {
                    t.g_2.a(p1, StyleTokens.welcomeItem)
                }
                val messages = viewModel.getChatMessages()
                val itemKey = app.functions.IndexedFunction(18)
                val keys = A.w_2(itemKey, 16, messages)
                val contentType = IndexedContentType(1, messages)
                // Keys, content types and rows all index this one list, whose size is the interval
                // count.
                val rowContent = IndexedItemContent(0, messages)
                val rowSpecs = T.a_2(-632812321, rowContent, true)
                // Registers one lazy-list interval covering every entry
                p1.a.a(messages.size, O1.m_2(keys, contentType, rowSpecs))
                return
            }
            else -> {
                p1 as t.g_2
                // t.g_2.a with StyleTokens.noNewsPlaceholder runs only when there are no news.
                if (viewModel.news.value.isEmpty()) {
                    t.g_2.a(p1, StyleTokens.noNewsPlaceholder)
                }
                val news = viewModel.news.value
                val itemKey = app.functions.IndexedFunction(19)
                val keys = A.w_2(itemKey, 17, news)
                val contentType = IndexedContentType(2, news)
                val rowContent = IndexedItemContent(1, news)
                val rowSpecs = T.a_2(-632812321, rowContent, true)
                p1.a.a(news.size, O1.m_2(keys, contentType, rowSpecs))
                return
            }
        }
    }
}
