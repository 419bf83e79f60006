/*
 * Holds a set of small one-argument functions in one class, and the index given at construction
 * picks which one runs. Each branch casts its argument to the type it expects and returns a
 * derived value, or Unit after setting fields or drawing. The branches cover navigation pop-up
 * options, mailbox and address fields, hex formatting of bytes, decoding of encoded words in mail
 * headers, and a Compose drawing of edge lines. An argument of the wrong type for the chosen index
 * throws ClassCastException, and any index not listed falls through to the last branch, which
 * expects a String.
 */
package app.functions

import android.util.Base64
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import graphics.Brushes
import app.jmap.ChatMessage
import app.jmap.EmailAddress
import app.jmap.EmailSummary
import app.jmap.Mailbox
import app.jmap.News
import app.mail.ui.ThemeColors
import app.mail.util.MessageUtils
import navigation.EmptyPopUpToBlock
import navigation.NavOptionsBuilder
import navigation.PopUpToBuilder
import app.syntax.Keyword
import app.syntax.Token
import java.nio.charset.Charset

/**
 * The index is fixed for the life of the instance, so every call to the same object takes the same
 * branch.
 */
class IndexedFunction(val index: Int) : v2.c_2 {
    
        /**
         * The result type depends on the branch: a value, null, or Unit.
         */
        override fun invoke(p1: Any?): Any? {
    
            when (index) {
    
                0 -> {
    
                    val m2 = p1 as Token
    
                    // Returns null for any token that is not a Keyword, so callers can drop
                    // non-keywords.
                    return if (m2 is Keyword) m2 else null
    
                }
    
                1 -> {
    
                    // Branches 1 and 2 behave the same. Each sets popUpToId to 0 and copies
                    // inclusive from a PopUpToBuilder that the default popUpTo block ran on.
                    val options = p1 as NavOptionsBuilder
    
                    options.popUpToId = 0
    
                    val popUpToBlock = EmptyPopUpToBlock.Default
    
                    val popUpTo = PopUpToBuilder().also(popUpToBlock::invoke)
    
                    options.inclusive = popUpTo.inclusive
    
                    return Unit
    
                }
    
                2 -> {
    
                    val options = p1 as NavOptionsBuilder
    
                    options.popUpToId = 0
    
                    val popUpToBlock = EmptyPopUpToBlock.Default
    
                    val popUpTo = PopUpToBuilder().also(popUpToBlock::invoke)
    
                    options.inclusive = popUpTo.inclusive
    
                    return Unit
    
                }
    
                3 -> {
    
                    val options = p1 as NavOptionsBuilder
    
                    if ("mail".isBlank()) {
    
                        throw IllegalArgumentException("Cannot pop up to an empty route")
    
                    }
    
                    // Targets the "mail" route rather than an id; the -1 id marks that no id is
                    // set, and with inclusive false the "mail" entry itself stays on the stack.
                    options.popUpToRoute = "mail"
    
                    options.popUpToId = -1
    
                    options.inclusive = false
    
                    return Unit
    
                }
    
                4 -> {
    
                    // The byte is boxed into a one-element array so it can be spread as the
                    // varargs of String.format.
                    val m2 = java.util.Arrays.copyOf(arrayOf<Any>(p1 as Byte), 1)
    
                    // Gives two upper-case hex digits: 10 gives "0A", and a negative byte such as
                    // -1 gives "FF", because the formatter adds 256 to negative Byte values.
                    val m3 = java.lang.String.format("%02X", *m2)
    
                    return m3
    
                }
    
                5 -> {
    
                    val m2 = p1 as Mailbox
    
                    return m2.sortOrder
    
                }
    
                6 -> {
    
                    val m2 = p1 as Mailbox
    
                    return m2.name
    
                }
    
                7 -> {
    
                    // Decodes a matched encoded word (groups: charset, encoding, text); on failure the matched text is kept
                    val m2 = p1 as MatchResult
    
                    // An unknown or illegal charset name falls back to UTF-8 instead of failing
                    // the whole decode.
                    val m3 = runCatching {
    
                        val m3 = m2.groupValues
    
                        val m4 = m3[1]
    
                        Charset.forName(m4)
    
                    }.getOrElse { Charsets.UTF_8 }
    
                    val m4 = m2.groupValues
    
                    // This is read outside runCatching, so a match with fewer than three groups
                    // throws here rather than falling back.
                    val m5 = m4[3]
    
                    val m6 = runCatching {
    
                        val m4 = m2.groupValues
    
                        val m6 = m4[2]
    
                        val m7 = "b"
    
                        // "B" or "b" selects Base64, so "=?UTF-8?B?aGk=?=" yields "hi". Any other
                        // letter is treated as the Q encoding.
                        if (m6.equals(m7, ignoreCase = true)) {
    
                            String(Base64.decode(m5, 0), m3)
    
                        } else {
    
                            // In the Q encoding an underscore stands for a space, so it is
                            // replaced before the quoted-printable pass.
                            val m7 = m5.replace('_', ' ').toByteArray(Charsets.UTF_8)
    
                            val m8 = MessageUtils.decodeQuotedPrintable(m7)
    
                            val m9 = String(m8, m3)
    
                            m9
    
                        }
    
                    }.getOrElse { m2.value }
    
                    // If decoding throws, the result is the whole matched text, so the header
                    // keeps the raw encoded word.
                    val m7 = m6 as CharSequence
    
                    return m7
    
                }
    
                8 -> {
    
                    val m2 = p1 as Float
    
                    // Scales the input to 35 percent, so 10f gives 3.5f.
                    val m3 = m2 * 0.35f
    
                    return m3
    
                }
    
                9 -> {
    
                    val m2 = p1 as EmailSummary
    
                    return m2.id
    
                }
    
                10 -> {
    
                    val m2 = p1 as EmailAddress
    
                    return m2.email
    
                }
    
                11 -> {
    
                    val m2 = p1 as EmailAddress
    
                    val m3 = StringBuilder(m2.displayName()).append(" <")
    
                    val m4 = m3.append(m2.email).append(">")
    
                    val m5 = m4.toString()
    
                    return m5
    
                }
    
                12 -> {
    
                    val m2 = p1 as EmailAddress
    
                    return m2.email
    
                }
    
                13 -> {
    
                    val m2 = p1 as EmailAddress
    
                    return m2.email
    
                }
    
                14 -> {
    
                    val m2 = p1 as String
    
                    // Prefixes the line with "> ", so "hi" becomes "> hi".
                    val m3 = "> $m2"
    
                    return m3
    
                }
    
                15 -> {
    
                    val m2 = p1 as EmailAddress
    
                    val m3 = m2.displayName()
    
                    return m3
    
                }
    
                16 -> {
    
                    val m2 = p1 as EmailAddress
    
                    val m3 = StringBuilder(m2.displayName()).append(" <")
    
                    val m4 = m3.append(m2.email).append(">")
    
                    val m5 = m4.toString()
    
                    return m5
    
                }
    
                17 -> {
    
                    val m2 = p1 as EmailAddress
    
                    val m3 = StringBuilder(m2.displayName()).append(" <")
    
                    val m4 = m3.append(m2.email).append(">")
    
                    val m5 = m4.toString()
    
                    return m5
    
                }
    
                18 -> {
    
                    val m2 = p1 as ChatMessage
    
                    return m2.id
    
                }
    
                19 -> {
    
                    val m2 = p1 as News
    
                    return m2.id
    
                }
    
                20 -> {
    
                    // Gradient lines along the top and bottom edges of the canvas
                    val m2 = p1 as DrawScope
    
                    val m3 = Color.Transparent
    
                    val m4 = ThemeColors.textSecondary
    
                    // The colour stops are transparent at 0 and 1 and solid from 0.18 to 0.82, so
                    // the line fades in and out at its two ends.
                    val m5 = 0.0f to m3
    
                    val m6 = 0.18f to m4
    
                    val m7 = 0.82f to m4
    
                    val m8 = 1.0f to m3
    
                    val m9 = arrayOf(m5, m6, m7, m8)
    
                    val m10 = Brushes.linearGradient(*m9)
    
                    val m11 = Offset(0.0f, 0.0f)
    
                    val m12 = m2.size
    
                    val m13 = m12.width
    
                    // The top line spans the full width at y = 0 and is 1dp tall, converted to
                    // pixels with this scope's density.
                    val m14 = with(m2) { 1.dp.toPx() }
    
                    val m15 = Size(m13, m14)
    
                    m2.drawRect(m10, m11, m15)
    
                    val m16 = Color.Transparent
    
                    val m17 = ThemeColors.surfaceGray
    
                    val m18 = 0.0f to m16
    
                    val m19 = 0.18f to m17
    
                    val m20 = 0.82f to m17
    
                    val m21 = 1.0f to m16
    
                    val m22 = arrayOf(m18, m19, m20, m21)
    
                    val m23 = Brushes.linearGradient(*m22)
    
                    val m24 = 0.0f
    
                    val m25 = m2.size
    
                    val m26 = m25.height
    
                    val m27 = with(m2) { 1.5.dp.toPx() }
    
                    // The bottom line sits flush with the lower edge: with a density of 2 and a
                    // height of 100px, 1.5dp is 3px, so the line starts at y = 97.
                    val m28 = m26 - m27
    
                    val m29 = Offset(m24, m28)
    
                    val m30 = m2.size
    
                    val m31 = m30.width
    
                    val m32 = with(m2) { 1.5.dp.toPx() }
    
                    val m33 = Size(m31, m32)
    
                    m2.drawRect(m23, m29, m33)
    
                    return Unit
    
                }
    
                else -> {
    
                    // first() throws on an empty string; otherwise it returns the first character
                    // upper-cased, so "ann" gives "A".
                    val m2 = p1 as String
    
                    val m3 = m2.first().toString()
    
                    val m4 = m3.uppercase()
    
                    return m4
    
                }
    
            }
    
        }
    
    }
