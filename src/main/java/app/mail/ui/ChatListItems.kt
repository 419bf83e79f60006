package app.mail.ui

import H.Y2
import H.g3
import H.h3
import app.jmap.ChatMessage
import app.jmap.News

/**
 * Content type per index of the chat (kind 1) and news (kind 2) lists: none, which is what
 * items(list, key) gives when no contentType is passed.
 */
class IndexedContentType(private val kind: Int, private val list: List<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}

/**
 * Item content of the chat list (kind 0: the message text and its date, the administration's in
 * the accent colour) and the news list (kind 1: title, text and date), in the compiled form of
 * items(list, key) { ... }: (LazyItemScope, index, composer, changed).
 */
class IndexedItemContent(private val kind: Int, private val list: List<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = (p2 as Number).toInt()
        val composer = p3 as L.p_2
        val changed = (p4 as Number).toInt()
        var dirty = changed
        if ((changed and 6) == 0) dirty = dirty or (if (composer.f(p1)) 4 else 2)
        if ((changed and 48) == 0) dirty = dirty or (if (composer.d(index)) 32 else 16)
        if ((dirty and 147) == 146 && composer.x()) {
            composer.L()
            return Unit
        }
        val typography = composer.k(h3.a) as g3
        if (kind == 0) {
            composer.R(-1409250817)
            val message = list[index] as ChatMessage
            val color = if (message.fromAdmin) ThemeColors.accentText else ThemeColors.textPrimary
            Y2.b(message.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.j, composer, 0, 0, 65530)
            Y2.b(message.date, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.o, composer, 0, 0, 65530)
            composer.p(false)
        } else {
            composer.R(-1409118563)
            val news = list[index] as News
            Y2.b(news.title, null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.f, composer, 0, 0, 65530)
            Y2.b(news.body, null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.j, composer, 0, 0, 65530)
            Y2.b(news.date, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.o, composer, 0, 0, 65530)
            composer.p(false)
        }
        return Unit
    }
}
