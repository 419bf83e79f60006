package app.mail.util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.jmap.Attachment
import app.jmap.EmailAddress
import app.jmap.EmailFull
import app.jmap.MimePart
import app.mail.ui.AttachmentClickAction
import app.mail.ui.AttachmentRestartLambda
import app.mail.ui.EmailActionBar
import app.mail.ui.EmailContent
import app.mail.ui.EmailRestartLambda
import app.mail.ui.EmailTopBar
import app.mail.ui.FormatUtils
import app.mail.ui.MailViewModel
import app.mail.ui.MessageBodyViewFactory
import app.mail.ui.OpenEmailEffect
import app.mail.ui.RestartLambda
import app.mail.ui.StateToggleAction
import app.mail.ui.TextFlagRestartLambda
import app.mail.ui.ThemeColors
import C.X_2
import C.s_2
import F0.J_2
import F1.A_2
import H.L1_2
import H.U0_2
import H.U1_2
import H.Y2
import H.g3
import H.h3
import K0.E
import K0.x_2
import L.V0_2
import L.W_2
import L.c0_2
import L.y_2
import L0.z_2
import U.k_2
import X.p_2
import k2.B_2
import ui.measure.S_2
import ui.measure.u_2
import w0.D
import w0.m0_2
import w0.m_2
import w0.t_2
import x0.Q0_2
import y.M_2
import y.Z_2
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MessageUtils {
    abstract fun createIntent(context: Context, serializable: Serializable): Intent
    abstract fun parseResult(intent: Intent, requestCode: Int): Any?
    abstract fun getSynchronousResult(context: Context, serializable: Serializable): A1.h_2?

    companion object {
        @JvmField
        var arrowBackIcon: k0.f_2? = null

        @JvmField
        var secondIcon: k0.f_2? = null

        @JvmField
        var thirdIcon: k0.f_2? = null

        @JvmField
        var lockIcon: k0.f_2? = null

        @JvmField
        var fifthIcon: k0.f_2? = null

        @JvmField
        var sixthIcon: k0.f_2? = null

        // Built on the first call and cached in arrowBackIcon; later calls return that instance.
        // Coordinates are in a 24x24 viewport.
        fun getArrowBackIcon(): k0.f_2 {
            val cached = arrowBackIcon
            if (cached != null) return cached
            val builder = k0.e_2("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = e0.S_2(e0.u_2.b)
            val path = V0_2(1)
            path.h(20.0f, 11.0f)
            path.d(7.83f)
            path.g(5.59f, -5.59f)
            path.f(12.0f, 4.0f)
            path.g(-8.0f, 8.0f)
            path.g(8.0f, 8.0f)
            path.g(1.41f, -1.41f)
            path.f(7.83f, 13.0f)
            path.d(20.0f)
            path.m(-2.0f)
            path.a()
            k0.e_2.a(builder, path.a, fill)
            val icon = builder.b()
            arrowBackIcon = icon
            return icon
        }

        // Built once and cached in lockIcon like the arrow icon.
        fun getLockIcon(): k0.f_2 {
            val cached = lockIcon
            if (cached != null) return cached
            val builder = k0.e_2("Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = e0.S_2(e0.u_2.b)
            val path = V0_2(1)
            path.h(18.0f, 8.0f)
            path.e(-1.0f)
            path.f(17.0f, 6.0f)
            path.c(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.j(7.0f, 3.24f, 7.0f, 6.0f)
            path.m(2.0f)
            path.f(6.0f, 8.0f)
            path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.m(10.0f)
            path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.e(12.0f)
            path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.f(20.0f, 10.0f)
            path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.a()
            path.h(9.0f, 6.0f)
            path.c(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
            path.k(3.0f, 1.34f, 3.0f, 3.0f)
            path.m(2.0f)
            path.f(9.0f, 8.0f)
            path.f(9.0f, 6.0f)
            path.a()
            path.h(18.0f, 20.0f)
            path.f(6.0f, 20.0f)
            path.f(6.0f, 10.0f)
            path.e(12.0f)
            path.m(10.0f)
            path.a()
            path.h(12.0f, 17.0f)
            path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.k(-0.9f, -2.0f, -2.0f, -2.0f)
            path.k(-2.0f, 0.9f, -2.0f, 2.0f)
            path.k(0.9f, 2.0f, 2.0f, 2.0f)
            path.a()
            k0.e_2.a(builder, path.a, fill)
            val icon = builder.b()
            lockIcon = icon
            return icon
        }

        // ACTION_DOWN maps to 2, ACTION_UP to 1 and any other action to 0.
        fun toKeyActionState(event: KeyEvent): Int {
            val action = event.action
            return if (action != android.view.KeyEvent.ACTION_DOWN) { if (action != android.view.KeyEvent.ACTION_UP) 0 else 1 } else 2
        }

        // Walks the node chain (bit 8 of the kind set) for the first node that merges descendants.
        fun findFocusTargetNode(layoutNode: D): m0_2? {
            // Only nodes whose c has bit 8 are examined. The walk stops as soon as a node's d
            // lacks bit 8.
            val start = layoutNode.z.f as p_2
            var found: p_2? = null
            if ((start.d and 8) != 0) {
                var head: p_2? = start
                search@ while (head != null) {
                    if ((head.c and 8) != 0) {
                        var current: p_2? = head
                        var stack: N.d_2<p_2>? = null
                        while (current != null) {
                            if (current is m0_2) {
                                // An m0_2 whose V() is false is passed over, and its delegates are
                                // not searched.
                                if (current.V()) {
                                    found = current
                                    break@search
                                }
                            } else if ((current.c and 8) != 0 && current is m_2) {
                                var delegate: p_2? = current.q_3
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            // A single matching delegate is followed directly.
                                            // Only with two or more are they pushed on the stack,
                                            // which is allocated lazily with room for 16.
                                            current = delegate
                                        } else {
                                            if (stack == null) stack = N.d_2(arrayOfNulls<p_2>(16))
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (count == 1) continue
                            }
                            current = w0.f_2.f(stack)
                        }
                    }
                    if ((head.d and 8) == 0) break
                    head = head.f
                }
            }
            // null when no node in the chain qualifies.
            return found as m0_2?
        }

        // Returns false unless both the node's and its coordinator's n_3 flag are set. Size is
        // read as width in the high 32 bits and height in the low 32, and points on either edge
        // count as inside.
        fun isPointInBounds(node: a0.d_2, position: Long): Boolean {
            if (!(node as p_2).a_3.n_3) return false
            val coordinator = w0.f_2.t(node).z.c as t_2
            if (!coordinator.M.n_3) return false
            val size = coordinator.c
            val topLeft = coordinator.L(0L)
            val left = d0.c_2.d(topLeft)
            val top = d0.c_2.e(topLeft)
            val bottom = (size and 0xffffffffL).toInt() + top
            val pointX = d0.c_2.d(position)
            if (left <= pointX && pointX <= (size shr 32).toInt() + left) {
                val pointY = d0.c_2.e(position)
                if (top <= pointY && pointY <= bottom) return true
            }
            return false
        }

        fun rememberLocalState(composer: L.p_2): U.h_2 {
            composer.R(-796080049)
            val holder = a.a_2.L(arrayOf<Any>(), U.h_2.d, U.i_2.c, composer, 3072, 4) as U.h_2
            // c is reassigned on every composition, so the remembered holder always carries the
            // current U.m_2.a value.
            holder.c = composer.k(U.m_2.a) as k_2
            composer.p(false)
            return holder
        }

        // Same walk as findFocusTargetNode, but it takes the first m0_2 without calling V().
        fun createTouchTarget(layoutNode: D, mergingEnabled: Boolean): D0.p_2 {
            val start = layoutNode.z.f as p_2
            var found: p_2? = null
            if ((start.d and 8) != 0) {
                var head: p_2? = start
                search@ while (head != null) {
                    if ((head.c and 8) != 0) {
                        var current: p_2? = head
                        var stack: N.d_2<p_2>? = null
                        while (current != null) {
                            if (current is m0_2) {
                                found = current
                                break@search
                            } else if ((current.c and 8) != 0 && current is m_2) {
                                var delegate: p_2? = current.q_3
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) stack = N.d_2(arrayOfNulls<p_2>(16))
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (count == 1) continue
                            }
                            current = w0.f_2.f(stack)
                        }
                    }
                    if ((head.d and 8) == 0) break
                    head = head.f
                }
            }
            // Throws if the chain holds no m0_2 or if o() returns null.
            val outerNode = found!!.a_3
            val configuration = layoutNode.o()!!
            return D0.p_2(outerNode, mergingEnabled, layoutNode, configuration)
        }

        fun constrainSize(constraints: Long, wrap: Boolean, overflow: Int, width: Float): Long {
            // The max width stays Int.MAX_VALUE unless wrap is set or overflow is 2, and R0.a_2.d
            // also holds.
            var maxWidth = if ((!wrap && !isEqual(overflow, 2)) || !R0.a_2.d(constraints)) {
                Int.MAX_VALUE
            } else {
                R0.a_2.h(constraints)
            }
            if (R0.a_2.j(constraints) != maxWidth) {
                maxWidth = A_2.z(M_2.k(width), R0.a_2.j(constraints), maxWidth)
            }
            val maxHeight = R0.a_2.g(constraints)
            val minWidth = Math.min(0, 262142)
            // Finite widths are capped at 262142; minWidth is always 0.
            val cappedWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val heightLimit = O1.f_2.f(if (cappedWidth == Int.MAX_VALUE) minWidth else cappedWidth)
            val cappedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return O1.f_2.b(minWidth, cappedWidth, Math.min(heightLimit, 0), cappedHeight)
        }

        // Below SDK 34 the value is read untyped and returned only if it is an f.a_2. Any other
        // type gives null instead of a ClassCastException.
        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            if (android.os.Build.VERSION.SDK_INT >= 34) return d1.c_2.a(key, bundle)
            val obj = bundle.getParcelable<android.os.Parcelable>(key)
            return if (f.a_2::class.java.isInstance(obj)) obj else null
        }

        // Headers end at the first blank line; multipart bodies are split on "--boundary" lines.
        fun parseHttpMessage(raw: ByteArray): MimePart {
            // A CRLF blank line is looked for first, then a bare LF one, and offset is the length
            // of the separator found. Without either, the whole input is headers and the body is
            // empty. For "Content-Type: text/plain\r\n\r\nHi" the separator is at 24 and the body
            // is "Hi".
            var headerEnd = indexOfBytes(raw, "\r\n\r\n".toByteArray(E2.a_2.a), 0)
            val offset: Int
            if (headerEnd >= 0) { offset = 4 } else {
                headerEnd = indexOfBytes(raw, "\n\n".toByteArray(E2.a_2.a), 0); offset = 2
            }
            val headerLen = if (headerEnd >= 0) headerEnd else raw.size
            val headerText = String(raw, 0, headerLen, E2.a_2.c)
            val headers = linkedMapOf<String, String>()
            var currentKey: String? = null
            headerText.split(Regex("\r?\n")).forEach { line ->
                if (line.isEmpty()) return@forEach
                // A line starting with a space or tab continues the previous header and is
                // appended after one space. Before any header has been read it is parsed as an
                // ordinary line.
                if ((line[0] == ' ' || line[0] == '\t') && currentKey != null) {
                    headers[currentKey!!] = (headers[currentKey!!] + " " + line.trim())
                } else {
                    val idx = line.indexOf(':')
                    if (idx > 0) {
                        // Header names are lowercased with Locale.ROOT, so lookups use forms like
                        // "content-type". A repeated header replaces the earlier value. Lines
                        // without a colon, or starting with one, are ignored.
                        currentKey = line.substring(0, idx).trim().lowercase(Locale.ROOT)
                        headers[currentKey!!] = line.substring(idx + 1).trim()
                    }
                }
            }
            val body = if (headerEnd >= 0) raw.copyOfRange(headerEnd + offset, raw.size) else ByteArray(0)
            val ct = headers["content-type"].orEmpty()
            var parts: List<MimePart> = emptyList()
            if (ct.trim().lowercase(Locale.ROOT).startsWith("multipart/")) {
                // A multipart type without a boundary parameter yields no parts.
                val boundary = parseHeaderParameters(ct)["boundary"]
                if (boundary != null) {
                    val delim = "--$boundary".toByteArray(E2.a_2.a)
                    val chunks = ArrayList<ByteArray>()
                    var start = indexOfBytes(body, delim, 0)
                    while (start >= 0) {
                        val afterDelim = start + delim.size
                        // A delimiter followed by "--" is the closing delimiter and ends the
                        // split.
                        if (afterDelim + 1 < body.size && body[afterDelim] == '-'.code.toByte() && body[afterDelim + 1] == '-'.code.toByte()) break
                        // Each part starts after the rest of the delimiter line, so anything after
                        // the boundary on that line is skipped.
                        val nextLF = indexOfBytes(body, byteArrayOf(10), afterDelim)
                        if (nextLF < 0) break
                        val partStart = nextLF + 1
                        var next = indexOfBytes(body, delim, partStart)
                        // Each part must be followed by another delimiter; without one the loop
                        // ends and that part is not kept.
                        if (next < 0) break
                        var partEnd = next
                        // The line break just before the next delimiter belongs to the delimiter,
                        // so one LF and then one CR are trimmed from the part.
                        if (partEnd > partStart && body[partEnd - 1] == '\n'.code.toByte()) partEnd--
                        if (partEnd > partStart && body[partEnd - 1] == '\r'.code.toByte()) partEnd--
                        chunks.add(body.copyOfRange(partStart, partEnd))
                        start = next
                    }
                    // Each part is parsed as a message of its own, so nested multiparts recurse.
                    parts = chunks.map { parseHttpMessage(it) }
                }
            }
            // For multipart messages the raw body is kept alongside the parsed parts.
            return MimePart(headers, body, parts)
        }

        // Splits on ';' and keeps only segments containing '='. The media type in front, such as
        // "multipart/mixed", has none and is skipped. Names are lowercased, and a repeated name
        // keeps the last value. Only the first '=' splits, so values may contain '='.
        fun parseHeaderParameters(value: String): Map<String, String> {
            val result = linkedMapOf<String, String>()
            k2.n_2.E(value.split(';')).forEach { segment ->
                val part = segment.indexOf('=').takeIf { it >= 0 }

                if (part != null) {
                    val k = E2.g_2.s0(segment.substring(0, part).trim().lowercase(Locale.ROOT), '*')
                    val v = E2.g_2.r0(segment.substring(part.plus(1)).trim(), '"')
                    result[k] = v
                }
            }
            return result
        }

        fun decodeQuotedPrintable(bytes: ByteArray): ByteArray {
            val out = ByteArrayOutputStream()
            var i = 0
            while (i < bytes.size) {
                val b = bytes[i]
                // "=" before CR, LF or CRLF is a soft line break: the "=" and the line break are
                // dropped and nothing is written.
                if (b == '='.code.toByte()) {
                    if (i + 1 < bytes.size && (bytes[i + 1] == '\r'.code.toByte() || bytes[i + 1] == '\n'.code.toByte())) {
                        i += if (bytes[i + 1] == '\r'.code.toByte() && i + 2 < bytes.size && bytes[i + 2] == '\n'.code.toByte()) 2 else 1; i++; continue
                    }
                    // "=" with two hex digits becomes one byte, so "a=3Db" decodes to "a=b". An
                    // "=" without two valid hex digits after it is written through unchanged.
                    if (i + 2 < bytes.size) {
                        val hex = String(byteArrayOf(bytes[i + 1], bytes[i + 2]), E2.a_2.a)
                        val decoded = hex.toIntOrNull(16)
                        if (decoded != null) { out.write(decoded); i += 3; continue }
                    }
                }
                out.write(b.toInt()); i++
            }
            return out.toByteArray()
        }

        // Left-to-right scan starting at from. It returns -1 when the needle no longer fits in
        // what is left. An empty needle matches at from when from is within the array. Example:
        // "ca" in "abcabc" from 0 gives 2.
        fun indexOfBytes(haystack: ByteArray, needle: ByteArray, from: Int): Int {
            for (i in from..(haystack.size - needle.size)) {
                if (needle.indices.all { haystack[i + it] == needle[it] }) return i
            }
            return -1
        }

        // Returns the 5 bits starting at offset; extractFiveBits(96, 5) = 3.
        fun extractFiveBits(codePoint: Int, offset: Int): Int {
            return (codePoint shr offset) and 31
        }

        // true for an event with no changes.
        fun allHaveFlagSet(event: q0.h_2): Boolean {
            val changes = event.a
            for (i in changes.indices) { if (!q0.p_2.e(changes[i].i, 2)) return false }
            return true
        }

        // isSpaceChar also admits no-break spaces such as U+00A0, which isWhitespace rejects.
        fun isWhitespace(c: Char): Boolean =
            Character.isWhitespace(c.code) || Character.isSpaceChar(c.code)

        // Printable ASCII 32..126 is copied as is, and known control chars and quotes get C-style
        // escapes. Every other byte becomes a three-digit octal escape.
        fun escapeBytes(bytes: com.google.crypto.tink.shaded.protobuf.j_2): String {
            val sb = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val b = bytes.b(i)
                when (b.toInt()) {
                    '\n'.code -> sb.append("\\n")
                    '\r'.code -> sb.append("\\r")
                    '\t'.code -> sb.append("\\t")
                    '\b'.code -> sb.append("\\b")
                    '\\'.code -> sb.append("\\\\")
                    '\''.code -> sb.append("\\'")
                    '"'.code -> sb.append("\\\"")
                    0x0B -> sb.append("\\v")
                    0x0C -> sb.append("\\f")
                    0x07 -> sb.append("\\a")
                    else -> if (b in 32..126) sb.append(b.toInt().toChar()) else {
                        sb.append('\\')
                        // The masks read all 8 bits even though the byte is signed. 0x80 (-128)
                        // gives digits 2, 0, 0, that is "\200", and 0xFF gives "\377".
                        sb.append((48 + (b.toInt() ushr 6 and 3)).toChar())
                        sb.append((48 + (b.toInt() ushr 3 and 7)).toChar())
                        sb.append((48 + (b.toInt() and 7)).toChar())
                    }
                }
            }
            return sb.toString()
        }

        fun regionMatchesChar(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            if (a == b) return true
            if (!ignoreCase) return false
            val u1 = Character.toUpperCase(a); val u2 = Character.toUpperCase(b)
            // Comparing the lowercase of the uppercase forms catches pairs that uppercasing alone
            // leaves unequal. This is the same two-step check String.regionMatches makes.
            return u1 == u2 || Character.toLowerCase(u1) == Character.toLowerCase(u2)
        }

        fun pushIntArgument(operations: M.D, index: Int, value: Int) {
            // Each int argument index owns one bit in p, and pushing the same index twice is
            // reported through L.d_2.T. index must stay below 32, since shl uses only the low 5
            // bits.
            val mask = 1 shl index
            val pushed = operations.p
            if ((pushed and mask) != 0) {
                L.d_2.T("Already pushed argument " + operations.W().b(index))
            }
            operations.p = mask or pushed
            operations.l[operations.m - operations.W().a + index] = value
        }

        fun toKeyCodeKey(event: KeyEvent): Long = k2.b_2.c(event.keyCode)

        fun pushObjectArgument(operations: M.D, index: Int, obj: Any?) {
            // Same rule for object arguments, tracked in q.
            val mask = 1 shl index
            val pushed = operations.q
            if ((pushed and mask) != 0) {
                L.d_2.T("Already pushed argument " + operations.W().c(index))
            }
            operations.q = mask or pushed
            operations.n[operations.o - operations.W().b + index] = obj
        }

        fun createDefaultEmojiConfig(context: Context): k1.p_2? {
            val androidOAdapter: A1.h_2 = if (android.os.Build.VERSION.SDK_INT >= 28) k1.c_2(27) else A1.h_2(27)
            val pm = context.packageManager
            a.a_2.w(pm, "Package manager required to locate emoji font provider")
            val fontRequest: e1.c_2?
            val queryIntentContentProviders =
                pm.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            var providerInfo: ProviderInfo? = null
            val it = queryIntentContentProviders.iterator()
            while (true) {
                if (!it.hasNext()) {
                    providerInfo = null
                    break
                }
                val resolveInfo = it.next()
                providerInfo = resolveInfo.providerInfo
                if (providerInfo != null) {
                    val applicationInfo = providerInfo.applicationInfo ?: continue
                    // Flag 1 is ApplicationInfo.FLAG_SYSTEM, so only a provider from a system app
                    // is used. Providers without applicationInfo are skipped, and if none
                    // qualifies the result is null.
                    if ((applicationInfo.flags and 1) == 1) {
                        break
                    }
                }
            }
            if (providerInfo == null) {
                fontRequest = null
            } else {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = androidOAdapter.g(pm, packageName)
                    val certs = arrayListOf<ByteArray>()
                    for (sig in signatures) {
                        certs.add(sig.toByteArray())
                    }
                    // All certificates form one signature set, wrapped in a list of sets.
                    val signatureList = listOf(certs)
                    fontRequest = e1.c_2(authority, packageName, "emojicompat-emoji-font", signatureList)
                } catch (e2: android.content.pm.PackageManager.NameNotFoundException) {
                    android.util.Log.wtf("emoji2.text.DefaultEmojiConfig", e2)
                    fontRequest = null
                }
            }
            return if (fontRequest != null) k1.p_2(k1.o_2(context, fontRequest)) else null
        }

        fun checkRadix(radix: Int) {
            // Valid radixes are 2..36 inclusive.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range " + B2.d_2(2, 36, 1))
            }
        }

        fun setStylusHandwritingEnabled(info: EditorInfo, z: Boolean) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk < 35) {
                // On SDK 34 the platform call runs only on preview builds, whose codename is not
                // "REL".
                if (sdk >= 34) {
                    val codename = Build.VERSION.CODENAME
                    if ("REL" != codename) {
                        // Preview builds of the next release already have the platform API.
                        if (codename.uppercase(Locale.ROOT).compareTo("VanillaIceCream".uppercase(Locale.ROOT)) >= 0) {
                            i1.a_2.a(info, z)
                        }
                    }
                }
            } else {
                i1.a_2.a(info, z)
            }
            // The extras flag is written on every version, even where the platform call ran, so
            // readers of the compat key always see the value.
            if (info.extras == null) info.extras = Bundle()
            info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", z)
        }

        // head and end are selection offsets inside text. A null text stores null with whatever
        // offsets are passed.
        fun putSurroundingText(info: EditorInfo, sequence: CharSequence?, head: Int, end: Int) {
            if (info.extras == null) info.extras = Bundle()
            val text = if (sequence != null) SpannableStringBuilder(sequence) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", text)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", head)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end)
        }

        fun setSurroundingText(info: EditorInfo, sequence: CharSequence) {
            // From SDK 30 the platform call stores the text. This method writes the compat extras
            // only below SDK 30.
            if (Build.VERSION.SDK_INT >= 30) {
                d1.a_2.f(info, sequence)
                return
            }
            val initialStart = info.initialSelStart
            val initialEnd = info.initialSelEnd
            // initialSelStart may exceed initialSelEnd for a backwards selection, so the pair is
            // ordered first.
            val selStart = if (initialStart > initialEnd) initialEnd else initialStart
            val selEnd = if (initialStart <= initialEnd) initialEnd else initialStart
            val length = sequence.length
            // A selection that is negative or past the end of the text sends no text and a 0..0
            // selection.
            if (selStart < 0 || selEnd > length) {
                putSurroundingText(info, null, 0, 0)
                return
            }
            // Password variations never expose their text.
            val variation = info.inputType and 0xfff
            // 129 is the text class with password variation, 225 text with web password, 18 number
            // with password. The 0xfff mask keeps class and variation bits and drops the flag
            // bits.
            if (variation == 129 || variation == 225 || variation == 18) {
                putSurroundingText(info, null, 0, 0)
                return
            }
            // Text of up to 2048 chars is sent whole with the original selection.
            if (length <= 2048) {
                putSurroundingText(info, sequence, selStart, selEnd)
                return
            }
            val selLength = selEnd - selStart
            // A selection longer than 1024 chars is dropped. The text on both sides is joined and
            // the selection collapses to a cursor at the join.
            val keptSelection = if (selLength > 1024) 0 else selLength
            val textAfter = sequence.length - selEnd
            val budget = 2048 - keptSelection
            // The text before the selection may take at most 80% of the budget, the text after
            // gets the rest, and the text before then fills whatever the text after left unused.
            // Example: 5000 chars with selection 3000..3010 gives budget 2038 and after =
            // min(1990, 2038 - 1630) = 408. Then before = min(3000, 1630) = 1630, so chars
            // 1370..3418 are sent with selection 1630..1640.
            var afterLength = Math.min(textAfter, budget - Math.min(selStart, (budget * 0.8).toInt()))
            var beforeLength = Math.min(selStart, budget - afterLength)
            var beginIndex = selStart - beforeLength
            // Moving the start past a low surrogate and dropping a trailing high surrogate keep
            // the window from splitting a surrogate pair. Each trim shortens the sent text by one
            // char.
            if (Character.isLowSurrogate(sequence[beginIndex])) {
                beginIndex++
                beforeLength--
            }
            if (Character.isHighSurrogate(sequence[selEnd + afterLength - 1])) {
                afterLength--
            }
            val newSelEnd = beforeLength + keptSelection
            val total = newSelEnd + afterLength
            putSurroundingText(
                info,
                if (keptSelection != selLength)
                    TextUtils.concat(
                        sequence.subSequence(beginIndex, beginIndex + beforeLength),
                        sequence.subSequence(selEnd, afterLength + selEnd)
                    )
                else sequence.subSequence(beginIndex, total + beginIndex),
                beforeLength,
                newSelEnd
            )
        }

        fun toExtractedText(value: z_2): ExtractedText {
            val extracted = ExtractedText()
            val text = value.a.a
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            // partialStartOffset -1 marks this as the full text rather than a partial change.
            extracted.partialStartOffset = -1
            val selection = value.b
            extracted.selectionStart = J_2.e(selection)
            extracted.selectionEnd = J_2.d(selection)
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no line break.
            extracted.flags = if (!value.a.a.contains('\n')) 1 else 0
            return extracted
        }

        // first goes in the high 32 bits and second in the low 32, as raw bits so NaN payloads
        // survive. packOffset(1f, 2f) = 0x3F800000_40000000.
        fun packOffset(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // The low half is masked because a negative float's bits sign-extend when widened. -1f
            // (0xBF800000) would otherwise set every bit of the high half.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        // Same layout as packOffset: first high, second low.
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        fun createResourceFont(resId: Int, weight: K0.y_2, style: Int, defaults: Int): E {
            // Bit 4 of defaults forces style 0 regardless of the style argument.
            val actualStyle = if ((defaults and 4) != 0) 0 else style
            return E(resId, weight, actualStyle, x_2(), 0)
        }

        fun isEqual(i: Int, i2: Int) = i == i2

        fun collectMessageParts(
            parts: ArrayList<Pair<MimePart, String>>,
            htmlBody: Ref.ObjectRef<String?>, plainBody: Ref.ObjectRef<String?>,
            part: MimePart
        ) {
            // Only leaves are collected; containers are walked depth-first in child order.
            if (part.children.isNotEmpty()) {
                for (child in part.children) collectMessageParts(parts, htmlBody, plainBody, child)
                return
            }
            val disposition = part.headers["content-disposition"]?.trim()?.lowercase(Locale.ROOT)
            val isAttachment = disposition != null && disposition.startsWith("attachment")
            val isInline = !isAttachment && (part.fileName == null || part.contentType.startsWith("text/"))
            if (!isInline) { parts.add(part to (part.fileName ?: "вложение")); return }
            when {
                // Only the first text/html and the first text/plain leaf become bodies. Later ones
                // go to the list with a default name when they have none.
                part.contentType == "text/html" && htmlBody.element == null -> htmlBody.element = part.decodedBody()
                part.contentType == "text/plain" && plainBody.element == null -> plainBody.element = part.decodedBody()
                part.contentType.startsWith("text/") -> parts.add(part to (part.fileName ?: "текст.txt"))
                else -> parts.add(part to (part.fileName ?: "вложение"))
            }
        }

        suspend fun awaitAllPointersUp(scope: q0.A_2): q0.h_2 {
            // Returns the first event in which q0.p_2.a holds for every change. An event with no
            // changes returns at once.
            var event = scope.a(q0.i_2.Main)
            while (true) {
                val changes = event.a
                var allUp = true
                for (i in changes.indices) {
                    if (!q0.p_2.a(changes[i])) {
                        allUp = false
                        break
                    }
                }
                if (allUp) return event
                event = scope.a(q0.i_2.Main)
            }
        }

        // Counts consecutive clicks to pick the selection granularity, then tracks the drag.
        suspend fun selectWithMouse(scope: q0.A_2, observer: A.G_2, clicks: C.l_2, event: q0.h_2) {
            val previous = clicks.c as q0.r_2?
            val down = event.a[0]
            if (previous != null) {
                // A down counts as a repeat click only when it comes within e() of the previous
                // down and lands closer than the slop. Otherwise the count restarts at 1.
                val interval = down.b - previous.b
                val configuration = clicks.b as Q0_2
                if (interval < configuration.e()) {
                    // When flag 2 is set on the previous change, the slop is multiplied by q.D.a.
                    val slop = if (q0.p_2.e(previous.i, 2)) configuration.a() * q.D.a else configuration.a()
                    if (d0.c_2.c(d0.c_2.g(previous.c, down.c)) < slop) {
                        clicks.a++
                    } else {
                        clicks.a = 1
                    }
                } else {
                    clicks.a = 1
                }
            } else {
                clicks.a = 1
            }
            // The down is stored before deciding whether selection starts, so ignored clicks still
            // count toward the next multi-click.
            clicks.c = down
            val firstChange = event.a[0]
            val clickCount = clicks.a
            // One click uses s_2.d, two use s_2.e, three or more use s_2.f.
            val adjustment = if (clickCount != 1) (if (clickCount != 2) s_2.f else s_2.e) else s_2.d
            val position = firstChange.c
            val state = observer.b as X_2
            val started: Boolean
            if (state.h() && state.j().a.a.length != 0 && state.d?.d() != null) {
                state.j?.a(c0.h_2.f)
                state.m = position
                state.r = -1
                state.f(true)
                observer.z(state.j(), state.m, true, adjustment)
                started = true
            } else {
                started = false
            }
            if (!started) return
            val dragObserver = A.w_2(observer, 1, adjustment)
            val dragged = q.D.c(scope, firstChange.a, dragObserver)
            // After a completed drag, a() is called on every remaining change for which q0.p_2.b
            // holds.
            if (dragged) {
                val changes = scope.e.v.a
                for (i in changes.indices) {
                    val change = changes[i]
                    if (q0.p_2.b(change)) change.a()
                }
            }
        }

        suspend fun selectWithTouch(scope: q0.A_2, observer: Z_2, event: q0.h_2) {
            try {
                val down = event.a.first()
                val longPress = q.D.b(scope, down.a) ?: return
                val position = longPress.c
                val configuration = scope.g()
                val slop = if (q0.p_2.e(down.i, 2)) configuration.a() * q.D.a else configuration.a()
                // The long-press position must be closer than the slop to the down position.
                // Otherwise nothing starts and no callback runs.
                if (!(d0.c_2.c(d0.c_2.g(down.c, position)) < slop)) return
                observer.c(position)
                val dragged = q.D.c(scope, longPress.a, C.A_2(observer, 0))
                if (dragged) {
                    val changes = scope.e.v.a
                    for (i in changes.indices) {
                        val change = changes[i]
                        if (q0.p_2.b(change)) change.a()
                    }
                    observer.a()
                } else {
                    // A drag that did not complete calls onCancel instead of a().
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // Cancellation also reports onCancel and is rethrown, so the coroutine still ends
                // as cancelled.
                observer.onCancel()
                throw e
            }
        }

        suspend fun awaitClose(scope: H2.v_2, block: C.c0_2) {
            // Must be called from the coroutine whose context holds scope; from anywhere else it
            // throws.
            if (coroutineContext[F2.t_2.b] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    (scope as H2.u_2).l0(H2.t_2(cont))
                }
            } finally {
                // block runs however the wait ends: normally, by cancellation or by an exception.
                block.invoke()
            }
        }

        fun ActionChip(text: String, icon: k0.f_2, modifier: X.q_2, onClick: () -> Unit, composer: L.p_2, changed: Int) {
            composer.T(1114098455)
            // Each parameter has a 3-bit slot in changed. When the caller left a slot 0 the value
            // is compared here, adding 4 if it differs and 2 if it does not.
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(icon)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.h(onClick)) 2048 else 1024) else dirty
            // The body is skipped only when all four parameters are known unchanged and the
            // composer allows skipping.
            if ((flags and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                val corner = 14f
                val chipModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.e(
                        k1.q_2.i(y2.a_2.p(modifier, x.e_2.a(corner)), 1f, ThemeColors.muted, x.e_2.a(corner)),
                        false, null, onClick, 7
                    ),
                    0.0f, 11f, 1
                )
                val rowPolicy = S_2.a(s.m_2.e, X.b_2.l, composer, 54)
                val hash = composer.P
                val locals = composer.m()
                val materialized = X.a_2.d(composer, chipModifier)
                val factory = w0.i_2.b
                composer.V()
                if (composer.O) composer.l(factory) else composer.e0()
                L.d_2.Q(composer, rowPolicy, w0.i_2.e)
                L.d_2.Q(composer, locals, w0.i_2.d)
                val setHash = w0.i_2.f
                if (composer.O || composer.G() != hash) m.a_2.y(hash, composer, hash, setHash)
                L.d_2.Q(composer, materialized, w0.i_2.c)
                U0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(X.n_2.a, 18f), ThemeColors.accent, composer, (flags shr 3 and 0xe) or 0xdb0, 0)
                s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(6f))
                Y2.b(text, null, ThemeColors.accentText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(h3.a) as g3).k, composer, (flags and 0xe) or 0x180, 0, 65530)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda re-runs this function with the same arguments when its scope
                // is invalidated.
                scope.d = RestartLambda(text, icon, modifier, onClick, changed, 1)
            }
        }

        fun AttachmentChip(vm: MailViewModel, attachment: Attachment, composer: L.p_2, changed: Int) {
            composer.T(-1759507197)
            val dirty = if ((changed and 6) == 0) (if (composer.h(vm)) 4 else 2) or changed else changed
            val flags = if ((changed and 0x30) == 0) dirty or (if (composer.h(attachment)) 32 else 16) else dirty
            if ((flags and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                var scopeSlot = composer.G()
                val empty = L.l_2.a
                if (scopeSlot == empty) {
                    // The coroutine scope holder is remembered once for this call site and never
                    // recreated.
                    val holder = y_2(L.d_2.y(composer))
                    composer.b0(holder)
                    scopeSlot = holder
                }
                val coroutineScope = (scopeSlot as y_2).a
                composer.R(1274523218)
                var loadingSlot = composer.G()
                if (loadingSlot == empty) {
                    loadingSlot = L.d_2.J(java.lang.Boolean.FALSE, W_2.f)
                    composer.b0(loadingSlot)
                }
                val loading = loadingSlot as c0_2
                composer.p(false)
                val base = X.n_2.a
                val corner = 12f
                val background = androidx.compose.foundation.a_2.b(y2.a_2.p(base, x.e_2.a(corner)), ThemeColors.surface, e0.K_2.a_3)
                // The chip is not clickable while loading is true.
                val enabled = !(loading.getValue() as Boolean)
                composer.R(1274528346)
                // The click action is rebuilt when scope, vm, attachment or context changes, so it
                // never acts on a stale attachment.
                val invalid = composer.h(coroutineScope) or composer.h(vm) or composer.h(attachment) or composer.h(context)
                var clickSlot = composer.G()
                if (invalid || clickSlot == empty) {
                    val action = AttachmentClickAction(coroutineScope, loading, vm, attachment, context)
                    composer.b0(action)
                    clickSlot = action
                }
                val onClick = clickSlot as () -> Unit
                composer.p(false)
                val rowModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.a_2.e(background, enabled, null, onClick, 6), corner, 10f
                )
                val centerVertically = X.b_2.l
                val rowPolicy = S_2.a(s.m_2.a, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = X.a_2.d(composer, rowModifier)
                val factory = w0.i_2.b
                composer.V()
                if (composer.O) composer.l(factory) else composer.e0()
                val setPolicy = w0.i_2.e
                L.d_2.Q(composer, rowPolicy, setPolicy)
                val setLocals = w0.i_2.d
                L.d_2.Q(composer, rowLocals, setLocals)
                val setHash = w0.i_2.f
                if (composer.O || composer.G() != rowHash) m.a_2.y(rowHash, composer, rowHash, setHash)
                val setModifier = w0.i_2.c
                L.d_2.Q(composer, rowMaterialized, setModifier)
                // A progress indicator replaces the icon while loading is true.
                if (loading.getValue() as Boolean) {
                    composer.R(-1742153324)
                    L1_2.a(androidx.compose.foundation.layout.c_2.i(base, 18f), ThemeColors.accent, 2f, 0L, 0, composer, 438, 24)
                    composer.p(false)
                } else {
                    composer.R(-1742045444)
                    U0_2.a(A_2.J(), null, androidx.compose.foundation.layout.c_2.i(base, 20f), ThemeColors.accent, composer, 3504, 0)
                    composer.p(false)
                }
                s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(8f))
                val columnPolicy = u_2.a(s.m_2.c, X.b_2.n, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = X.a_2.d(composer, base)
                composer.V()
                if (composer.O) composer.l(factory) else composer.e0()
                L.d_2.Q(composer, columnPolicy, setPolicy)
                L.d_2.Q(composer, columnLocals, setLocals)
                if (composer.O || composer.G() != columnHash) m.a_2.y(columnHash, composer, columnHash, setHash)
                L.d_2.Q(composer, columnMaterialized, setModifier)
                val typography = h3.a
                Y2.b(attachment.name, null, ThemeColors.textPrimary, 0L, null, K0.y_2.g, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    (composer.k(typography) as g3).k, composer, 196992, 3072, 57306)
                Y2.b(FormatUtils.formatSize(attachment.size), null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as g3).o, composer, 384, 0, 65530)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = AttachmentRestartLambda(changed, 1, vm, attachment)
            }
        }

        fun MessageBody(html: String, allowImages: Boolean, key: String, composer: L.p_2, changed: Int) {
            composer.T(654906364)
            var dirty = if ((changed and 6) == 0) (if (composer.f(html)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(allowImages)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.f(key)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                // The key recreates the view whenever the message or the image setting changes.
                composer.P(430326019, key)
                composer.R(430327247)
                // The factory is rebuilt when allowImages changed (0x70 slot is 32), html changed
                // (0xe slot is 4) or the context differs.
                val invalid = ((dirty and 0x70) == 32) or composer.h(context) or ((dirty and 0xe) == 4)
                var factorySlot = composer.G()
                if (invalid || factorySlot == L.l_2.a) {
                    factorySlot = MessageBodyViewFactory(allowImages, html, context)
                    composer.b0(factorySlot)
                }
                val viewFactory = factorySlot as Function1<Context, *>
                composer.p(false)
                androidx.compose.ui.viewinterop.a_2.a(viewFactory, androidx.compose.foundation.layout.c_2.c(X.n_2.a, 1.0f), null, composer, 48)
                composer.p(false)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = TextFlagRestartLambda(html, allowImages, key, changed, 1)
            }
        }

        fun MessageDetails(vm: MailViewModel, email: EmailFull, modifier: X.q_2, composer: L.p_2, changed: Int) {
            composer.T(989263098)
            var dirty = if ((changed and 6) == 0) (if (composer.h(vm)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(email)) 32 else 16)
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.f(modifier)) 256 else 128) else dirty
            if ((flags and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val summary = email.summary
                val sender = summary.from.firstOrNull()
                composer.R(-189923254)
                // expanded is not keyed on the id, so an expanded header stays expanded when
                // another message is shown here.
                var expandedSlot = composer.G()
                val empty = L.l_2.a
                val policy = W_2.f
                if (expandedSlot == empty) {
                    expandedSlot = L.d_2.J(java.lang.Boolean.FALSE, policy)
                    composer.b0(expandedSlot)
                }
                val expanded = expandedSlot as c0_2
                composer.p(false)
                val id = summary.id
                composer.R(-189921538)
                val idChanged = composer.f(id)
                var imagesSlot = composer.G()
                // showImages is reloaded from the "images" preference whenever the message id
                // changes, defaulting to false. A reveal on one message does not carry over to the
                // next.
                if (idChanged || imagesSlot == empty) {
                    imagesSlot = L.d_2.J((vm.settings.prefs as SharedPreferences).getBoolean("images", false), policy)
                    composer.b0(imagesSlot)
                }
                val showImages = imagesSlot as c0_2
                composer.p(false)
                var html = email.htmlBody
                // Remote images are only detected here; loading them is up to the body view.
                val hasRemoteImages = if (html != null) {
                    // Flag 66 is CASE_INSENSITIVE | UNICODE_CASE, so "<IMG SRC=HTTPS:" matches
                    // too. Only absolute http(s) sources count as remote.
                    Pattern.compile("<img[^>]+src=[\"']?https?:", 66).matcher(html).find()
                } else {
                    false
                }
                val columnModifier = B_2.q(modifier.j(androidx.compose.foundation.layout.c_2.c), B_2.n(composer))
                val topArrangement = s.m_2.c
                val startAlignment = X.b_2.n
                val columnPolicy = u_2.a(topArrangement, startAlignment, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = X.a_2.d(composer, columnModifier)
                val factory = w0.i_2.b
                composer.V()
                if (composer.O) composer.l(factory) else composer.e0()
                val setPolicy = w0.i_2.e
                L.d_2.Q(composer, columnPolicy, setPolicy)
                val setLocals = w0.i_2.d
                L.d_2.Q(composer, columnLocals, setLocals)
                val setHash = w0.i_2.f
                if (composer.O || composer.G() != columnHash) m.a_2.y(columnHash, composer, columnHash, setHash)
                val setModifier = w0.i_2.c
                L.d_2.Q(composer, columnMaterialized, setModifier)
                val subject = summary.subject
                val typography = h3.a
                val subjectStyle = (composer.k(typography) as g3).e
                val primary = ThemeColors.textPrimary
                val base = X.n_2.a
                val horizontalPadding = 20f
                val verticalPadding = 8f
                Y2.b(subject, androidx.compose.foundation.layout.a_2.i(base, horizontalPadding, verticalPadding), primary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, subjectStyle, composer, 432, 0, 65528)
                val dividerPadding = 16f
                y2.a_2.c(androidx.compose.foundation.layout.a_2.j(base, dividerPadding, 0.0f, 2), composer, 6, 0)
                val fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                composer.R(388758237)
                var toggleSlot = composer.G()
                if (toggleSlot == empty) {
                    toggleSlot = StateToggleAction(expanded, 13)
                    composer.b0(toggleSlot)
                }
                val toggle = toggleSlot as () -> Unit
                composer.p(false)
                val headerModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.a_2.e(fullWidth, false, null, toggle, 7), horizontalPadding, verticalPadding
                )
                val centerVertically = X.b_2.l
                val startArrangement = s.m_2.a
                val headerPolicy = S_2.a(startArrangement, centerVertically, composer, 48)
                val headerHash = composer.P
                val headerLocals = composer.m()
                val headerMaterialized = X.a_2.d(composer, headerModifier)
                composer.V()
                if (composer.O) composer.l(factory) else composer.e0()
                L.d_2.Q(composer, headerPolicy, setPolicy)
                L.d_2.Q(composer, headerLocals, setLocals)
                if (composer.O || composer.G() != headerHash) m.a_2.y(headerHash, composer, headerHash, setHash)
                L.d_2.Q(composer, headerMaterialized, setModifier)
                // Without a sender the avatar gets "?" and an empty address.
                val avatarName = sender?.displayName() ?: "?"
                val avatarEmail = sender?.email ?: ""
                y2.a_2.a(avatarName, avatarEmail, 44f, composer, 384, 0)
                val gap = 12f
                s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(gap))
                val weighted = ui.measure.U_2.a()
                val senderPolicy = u_2.a(topArrangement, startAlignment, composer, 0)
                val senderHash = composer.P
                val senderLocals = composer.m()
                val senderMaterialized = X.a_2.d(composer, weighted)
                composer.V()
                if (composer.O) composer.l(factory) else composer.e0()
                L.d_2.Q(composer, senderPolicy, setPolicy)
                L.d_2.Q(composer, senderLocals, setLocals)
                if (composer.O || composer.G() != senderHash) m.a_2.y(senderHash, composer, senderHash, setHash)
                L.d_2.Q(composer, senderMaterialized, setModifier)
                val senderName = sender?.displayName() ?: "—"
                Y2.b(senderName, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(typography) as g3).h, composer,
                    384, 0, 65530)
                composer.R(743523668)
                val isExpanded = expanded.getValue() as Boolean
                val recipients = summary.to
                val secondLine: String
                // Expanded, the second line is the sender's address and the details follow below.
                // Collapsed, it lists the recipients.
                if (isExpanded) {
                    secondLine = sender?.email ?: ""
                } else {
                    composer.R(743525683)
                    var formatterSlot = composer.G()
                    if (formatterSlot == empty) {
                        formatterSlot = F2.q_2(15)
                        composer.b0(formatterSlot)
                    }
                    val formatter = formatterSlot as (EmailAddress) -> CharSequence
                    composer.p(false)
                    secondLine = "кому: " + recipients.joinToString(transform = formatter)
                }
                composer.p(false)
                Y2.b(secondLine, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    if (expanded.getValue() as Boolean) 3 else 1, 0, null, (composer.k(typography) as g3).k, composer, 384, 0, 57338)
                composer.p(true)
                val receivedAt = summary.receivedAt
                val dateText = FormatUtils.formatShortDate(receivedAt)
                val dateStyle = (composer.k(typography) as g3).k
                val muted = ThemeColors.muted
                Y2.b(dateText, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composer, 384, 0, 65530)
                composer.p(true)
                composer.R(388782233)
                if (expanded.getValue() as Boolean) {
                    val detailsModifier = androidx.compose.foundation.layout.a_2.j(base, horizontalPadding, 0.0f, 2)
                    val detailsPolicy = u_2.a(topArrangement, startAlignment, composer, 0)
                    val detailsHash = composer.P
                    val detailsLocals = composer.m()
                    val detailsMaterialized = X.a_2.d(composer, detailsModifier)
                    composer.V()
                    if (composer.O) composer.l(factory) else composer.e0()
                    L.d_2.Q(composer, detailsPolicy, setPolicy)
                    L.d_2.Q(composer, detailsLocals, setLocals)
                    if (composer.O || composer.G() != detailsHash) m.a_2.y(detailsHash, composer, detailsHash, setHash)
                    L.d_2.Q(composer, detailsMaterialized, setModifier)
                    composer.R(-1639569561)
                    var toSlot = composer.G()
                    if (toSlot == empty) {
                        toSlot = F2.q_2(16)
                        composer.b0(toSlot)
                    }
                    val toFormatter = toSlot as (EmailAddress) -> CharSequence
                    composer.p(false)
                    HeaderLine("Кому", recipients.joinToString(transform = toFormatter), composer)
                    val cc = email.cc
                    composer.R(-1639567033)
                    var ccSlot = composer.G()
                    if (ccSlot == empty) {
                        ccSlot = F2.q_2(17)
                        composer.b0(ccSlot)
                    }
                    val ccFormatter = ccSlot as (EmailAddress) -> CharSequence
                    composer.p(false)
                    HeaderLine("Копия", cc.joinToString(transform = ccFormatter), composer)
                    HeaderLine("Дата", FormatUtils.formatFullDate(receivedAt), composer)
                    composer.p(true)
                }
                composer.p(false)
                composer.R(388796627)
                val rectangle = e0.K_2.a_3
                if (summary.encrypted) {
                    val bannerClip = y2.a_2.p(androidx.compose.foundation.layout.a_2.i(base, horizontalPadding, 6f), x.e_2.a(10f))
                    val decryptionNote = email.decryptionNote
                    // A decryption note tints the banner with the error color and replaces the
                    // default text.
                    val bannerModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.b(
                            bannerClip,
                            if (decryptionNote != null) e0.u_2.b(0.5f, ThemeColors.error) else ThemeColors.surface,
                            rectangle
                        ),
                        gap, verticalPadding
                    )
                    val bannerPolicy = S_2.a(startArrangement, centerVertically, composer, 48)
                    val bannerHash = composer.P
                    val bannerLocals = composer.m()
                    val bannerMaterialized = X.a_2.d(composer, bannerModifier)
                    composer.V()
                    if (composer.O) composer.l(factory) else composer.e0()
                    L.d_2.Q(composer, bannerPolicy, setPolicy)
                    L.d_2.Q(composer, bannerLocals, setLocals)
                    if (composer.O || composer.G() != bannerHash) m.a_2.y(bannerHash, composer, bannerHash, setHash)
                    L.d_2.Q(composer, bannerMaterialized, setModifier)
                    U0_2.a(getLockIcon(), null, androidx.compose.foundation.layout.c_2.i(base, 18f), ThemeColors.accent, composer, 3504, 0)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(verticalPadding))
                    val bannerText = decryptionNote ?: "Зашифровано · расшифровано на этом телефоне"
                    Y2.b(bannerText, null, ThemeColors.accentText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(typography) as g3).k, composer, 384, 0, 65530)
                    composer.p(true)
                }
                composer.p(false)
                composer.R(388817724)
                // The banner shows only while remote images exist and are still hidden.
                if (hasRemoteImages && !(showImages.getValue() as Boolean)) {
                    val bannerBackground = androidx.compose.foundation.a_2.b(
                        y2.a_2.p(androidx.compose.foundation.layout.a_2.i(base, horizontalPadding, 6f), x.e_2.a(10f)),
                        ThemeColors.surface, rectangle
                    )
                    composer.R(388822968)
                    val stateChanged = composer.f(showImages)
                    var showSlot = composer.G()
                    if (stateChanged || showSlot == empty) {
                        showSlot = StateToggleAction(showImages, 14)
                        composer.b0(showSlot)
                    }
                    val onShowImages = showSlot as () -> Unit
                    composer.p(false)
                    val bannerModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.e(bannerBackground, false, null, onShowImages, 7), gap, verticalPadding
                    )
                    val bannerPolicy = S_2.a(startArrangement, centerVertically, composer, 48)
                    val bannerHash = composer.P
                    val bannerLocals = composer.m()
                    val bannerMaterialized = X.a_2.d(composer, bannerModifier)
                    composer.V()
                    if (composer.O) composer.l(factory) else composer.e0()
                    L.d_2.Q(composer, bannerPolicy, setPolicy)
                    L.d_2.Q(composer, bannerLocals, setLocals)
                    if (composer.O || composer.G() != bannerHash) m.a_2.y(bannerHash, composer, bannerHash, setHash)
                    L.d_2.Q(composer, bannerMaterialized, setModifier)
                    // The image icon is built once and cached in O1.f_2.h for every later
                    // composition.
                    var imageIcon = O1.f_2.h
                    if (imageIcon == null) {
                        val builder = k0.e_2("Outlined.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = e0.S_2(e0.u_2.b)
                        val path = V0_2(1)
                        path.h(19.0f, 5.0f)
                        path.m(14.0f)
                        path.f(5.0f, 19.0f)
                        path.f(5.0f, 5.0f)
                        path.e(14.0f)
                        path.i(0.0f, -2.0f)
                        path.f(5.0f, 3.0f)
                        path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.m(14.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e(14.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.f(21.0f, 5.0f)
                        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.a()
                        path.h(14.14f, 11.86f)
                        path.g(-3.0f, 3.87f)
                        path.f(9.0f, 13.14f)
                        path.f(6.0f, 17.0f)
                        path.e(12.0f)
                        path.g(-3.86f, -5.14f)
                        path.a()
                        k0.e_2.a(builder, path.a, fill)
                        imageIcon = builder.b()
                        O1.f_2.h = imageIcon
                    }
                    U0_2.a(imageIcon, null, androidx.compose.foundation.layout.c_2.i(base, 18f), ThemeColors.accent, composer, 3504, 0)
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(verticalPadding))
                    Y2.b("Картинки скрыты ради приватности — показать",
                        null, ThemeColors.accentText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(typography) as g3).k,
                        composer, 390, 0, 65530)
                    composer.p(true)
                }
                composer.p(false)
                val cardBackground = androidx.compose.foundation.a_2.b(
                    y2.a_2.p(
                        androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(base, gap, verticalPadding), 1.0f),
                        x.e_2.a(dividerPadding)
                    ),
                    ThemeColors.card, rectangle
                )
                val cardPadding = 14f
                val cardModifier = androidx.compose.foundation.layout.a_2.h(cardBackground, cardPadding)
                val boxPolicy: u0.F = s.q_2.e(X.b_2.a, false)
                val cardHash = composer.P
                val cardLocals = composer.m()
                val cardMaterialized = X.a_2.d(composer, cardModifier)
                composer.V()
                if (composer.O) composer.l(factory) else composer.e0()
                L.d_2.Q(composer, boxPolicy, setPolicy)
                L.d_2.Q(composer, cardLocals, setLocals)
                if (composer.O || composer.G() != cardHash) m.a_2.y(cardHash, composer, cardHash, setHash)
                L.d_2.Q(composer, cardMaterialized, setModifier)
                if (html == null) {
                    // Plain text is escaped, links are made clickable and the result is shown preformatted.
                    val text = email.textBody
                    // "&" is replaced first; doing it later would turn the "&" of "&lt;" and
                    // "&gt;" into "&amp;".
                    val escaped = (text ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    val linked = Pattern.compile("(https?://[^\\s<]+)").matcher(escaped).replaceAll("<a href=\"\$1\">\$1</a>")
                    html = "<pre style=\"font:inherit\">" + linked + "</pre>"
                }
                // The key appends the image setting to the id, e.g. "42" and true give "42true",
                // so toggling images recreates the body view.
                MessageBody(html, showImages.getValue() as Boolean, id + (showImages.getValue() as Boolean), composer, 0)
                composer.p(true)
                composer.R(388846724)
                val attachments = email.attachments
                if (!attachments.isEmpty()) {
                    val caption = "ВЛОЖЕНИЯ · " + attachments.size
                    val captionStyle = (composer.k(typography) as g3).o
                    val spacing = 10f
                    val captionModifier = androidx.compose.foundation.layout.a_2.l(base, horizontalPadding, spacing, 0.0f, 6f, 4)
                    Y2.b(caption, captionModifier, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 432, 0,
                        65528)
                    val scrollState = B_2.n(composer)
                    val chipsModifier = androidx.compose.foundation.layout.a_2.j(
                        X.a_2.b(base, androidx.compose.foundation.g_2(scrollState, false, null, true, false)), cardPadding, 0.0f, 2
                    )
                    val chipsPolicy = S_2.a(s.j_2(spacing), X.b_2.k, composer, 6)
                    val chipsHash = composer.P
                    val chipsLocals = composer.m()
                    val chipsMaterialized = X.a_2.d(composer, chipsModifier)
                    composer.V()
                    if (composer.O) composer.l(factory) else composer.e0()
                    L.d_2.Q(composer, chipsPolicy, setPolicy)
                    L.d_2.Q(composer, chipsLocals, setLocals)
                    if (composer.O || composer.G() != chipsHash) m.a_2.y(chipsHash, composer, chipsHash, setHash)
                    L.d_2.Q(composer, chipsMaterialized, setModifier)
                    composer.R(-1639500120)
                    for (attachment in attachments) {
                        // Only vm's change bits are passed on. The attachment slot stays 0, so
                        // each chip compares its attachment itself.
                        AttachmentChip(vm, attachment, composer, flags and 0xe)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                composer.p(false)
                s.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 24f))
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = EmailRestartLambda(vm, email, modifier, changed, 2)
            }
        }

        fun HeaderLine(label: String, value: String, composer: L.p_2) {
            composer.R(-1952318597)
            // A blank value, such as an empty CC list, shows no line at all.
            if (!value.isBlank()) {
                val line = "$label: $value"
                Y2.b(line, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(h3.a) as g3).k, composer, 384, 0, 65530)
            }
            composer.p(false)
        }

        fun MessageScreen(vm: MailViewModel, messageId: String?, onBack: () -> Unit, onReply: (EmailFull) -> Unit, composer: L.p_2, changed: Int) {
            composer.T(1177556514)
            var dirty = if ((changed and 6) == 0) (if (composer.h(vm)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(messageId)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(onBack)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(onReply)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                composer.R(-118864159)
                // The effect is rebuilt when messageId changed (0x70 slot is 32) or vm differs,
                // and L.d_2.e is keyed on messageId.
                val invalid = ((dirty and 0x70) == 32) or composer.h(vm)
                var effectSlot = composer.G()
                val empty = L.l_2.a
                if (invalid || effectSlot == empty) {
                    effectSlot = OpenEmailEffect(vm, messageId, null)
                    composer.b0(effectSlot)
                }
                val effect = effectSlot as Function2<*, *, *>
                composer.p(false)
                L.d_2.e(composer, messageId, effect)
                var email = vm.currentEmail()
                // An email whose id differs from messageId counts as not loaded, so the previous
                // message is never shown under a new id.
                if (email == null || email.summary.id != messageId) {
                    email = null
                }
                composer.R(-118861388)
                var topBarSlot = composer.G()
                val policy = W_2.f
                if (topBarSlot == empty) {
                    topBarSlot = L.d_2.J(java.lang.Boolean.FALSE, policy)
                    composer.b0(topBarSlot)
                }
                val topBarFlag = topBarSlot as c0_2
                composer.p(false)
                composer.R(-118859564)
                var sharedSlot = composer.G()
                if (sharedSlot == empty) {
                    sharedSlot = L.d_2.J(java.lang.Boolean.FALSE, policy)
                    composer.b0(sharedSlot)
                }
                // sharedFlag is passed to both the top bar and the content, so both get the same
                // remembered state.
                val sharedFlag = sharedSlot as c0_2
                composer.p(false)
                U1_2.a(null, T.f_2.b(-298118946, EmailTopBar(topBarFlag, sharedFlag, email, vm, messageId, onBack), composer),
                    T.f_2.b(-590504771, EmailActionBar(email, 1, onReply), composer), null, null, 0, ThemeColors.background, 0L, null,
                    T.f_2.b(567801523, EmailContent(vm, messageId, onBack, email, sharedFlag), composer), composer, 806879664, 441)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = RestartLambda(vm, messageId, onBack, onReply, changed)
            }
        }
    }
}
