// Library-copy members moved out of MessageUtils; nothing in the app calls them; this file stays out
// of the build.
package app.mail.util

import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import C.X_2
import C.s_2
import F0.J_2
import F1.A_2
import K0.E
import K0.x_2
import L0.z_2
import U.k_2
import X.p_2
import w0.D
import w0.m0_2
import w0.m_2
import w0.t_2
import x0.Q0_2
import y.M_2
import y.Z_2
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Three abstract members form the instance contract: build an Intent from a context and a
 * Serializable input, turn a returned Intent and request code into a result, and optionally give a
 * result without launching anything (null is allowed there). The companion's helpers share no
 * state with each other or with instances.
 */
abstract class MessageUtilsLibraryCopies {
    abstract fun createIntent(context: Context, serializable: Serializable): Intent
    abstract fun parseResult(intent: Intent, requestCode: Int): Any?
    abstract fun getSynchronousResult(context: Context, serializable: Serializable): A1.h_2?

    companion object {
        fun toKeyActionState(event: KeyEvent): Int {
            val action = event.action
            // ACTION_DOWN maps to 2 and ACTION_UP to 1; every other action, such as
            // ACTION_MULTIPLE, maps to 0.
            return if (action != android.view.KeyEvent.ACTION_DOWN) { if (action != android.view.KeyEvent.ACTION_UP) 0 else 1 } else 2
        }

        // Walks the node chain (bit 8 of the kind set) for the first node that merges descendants.
        fun findFocusTargetNode(layoutNode: D): m0_2? {
            // The walk starts from the node z.f of the layout node. The c field holds the kinds of
            // a single node, while d is checked as a summary for the node and those after it, so a
            // missing bit 8 in d ends the whole search.
            val start = layoutNode.z.f as p_2
            var found: p_2? = null
            if ((start.d and 8) != 0) {
                var head: p_2? = start
                search@ while (head != null) {
                    // Nodes whose own kind set lacks bit 8 are passed over, but the chain still
                    // advances through them.
                    if ((head.c and 8) != 0) {
                        var current: p_2? = head
                        var stack: N.d_2<p_2>? = null
                        // This is a depth-first pass over one head and its delegates, with an
                        // explicit stack instead of recursion.
                        while (current != null) {
                            if (current is m0_2) {
                                // Only an m0_2 node whose V() returns true is accepted, and the
                                // labelled break leaves both loops at once.
                                if (current.V()) {
                                    found = current
                                    break@search
                                }
                            } else if ((current.c and 8) != 0 && current is m_2) {
                                // Each m_2 node carrying bit 8 is expanded by walking its delegate
                                // list, which starts at q_3 and follows f.
                                var delegate: p_2? = current.q_3
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            // The first matching delegate becomes current
                                            // directly, so a single-delegate chain never allocates
                                            // the stack.
                                            current = delegate
                                        } else {
                                            // On a second match, current and every later match are
                                            // pushed instead. For example, with delegates A (bit
                                            // 8), B (none) and C (bit 8), A is set, then A and C
                                            // are pushed and current becomes null.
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
                                // With exactly one match the loop continues with that delegate and
                                // pops nothing.
                                if (count == 1) continue
                            }
                            // The next node comes from the stack through w0.f_2.f, and the loop
                            // ends once that gives null.
                            current = w0.f_2.f(stack)
                        }
                    }
                    if ((head.d and 8) == 0) break
                    head = head.f
                }
            }
            // Null means no node in the chain passed the test.
            return found as m0_2?
        }

        fun isPointInBounds(node: a0.d_2, position: Long): Boolean {
            // The node's a_3.n_3 flag must be set, and so must the coordinator's M.n_3 flag,
            // before any geometry is read.
            if (!(node as p_2).a_3.n_3) return false
            val coordinator = w0.f_2.t(node).z.c as t_2
            if (!coordinator.M.n_3) return false
            // The size packs the width into the high 32 bits and the height into the low 32 bits.
            val size = coordinator.c
            val topLeft = coordinator.L(0L)
            val left = d0.c_2.d(topLeft)
            val top = d0.c_2.e(topLeft)
            val bottom = (size and 0xffffffffL).toInt() + top
            val pointX = d0.c_2.d(position)
            // All four edges are inclusive. With a top-left of (10, 20) and a size of 100 by 50, x
            // must be within 10..110 and y within 20..70.
            if (left <= pointX && pointX <= (size shr 32).toInt() + left) {
                val pointY = d0.c_2.e(position)
                if (top <= pointY && pointY <= bottom) return true
            }
            return false
        }

        fun rememberLocalState(composer: L.p_2): U.h_2 {
            // The R call must be matched by the p(false) below, or the groups of the caller are
            // thrown out of step.
            composer.R(-796080049)
            val holder = a.a_2.L(arrayOf<Any>(), U.h_2.d, U.i_2.c, composer, 3072, 4) as U.h_2
            // The holder comes from a.a_2.L with no keys, but its c field is set again from the
            // local U.m_2.a on every call.
            holder.c = composer.k(U.m_2.a) as k_2
            composer.p(false)
            return holder
        }

        // This uses the same chain walk as findFocusTargetNode, except that the first m0_2 found
        // is taken without checking V().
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
            // The !! operators throw a NullPointerException when no matching node exists or when
            // layoutNode.o() is null.
            val outerNode = found!!.a_3
            val configuration = layoutNode.o()!!
            return D0.p_2(outerNode, mergingEnabled, layoutNode, configuration)
        }

        fun constrainSize(constraints: Long, wrap: Boolean, overflow: Int, width: Float): Long {
            // The width stays unbounded unless wrap is on or overflow equals 2, and the
            // constraints also report a bounded width through R0.a_2.d. For example, with wrap
            // false and overflow 2, the result depends only on that check.
            var maxWidth = if ((!wrap && !isEqual(overflow, 2)) || !R0.a_2.d(constraints)) {
                Int.MAX_VALUE
            } else {
                R0.a_2.h(constraints)
            }
            if (R0.a_2.j(constraints) != maxWidth) {
                // When the minimum and maximum widths differ, the rounded width is passed to A_2.z
                // together with both bounds.
                maxWidth = A_2.z(M_2.k(width), R0.a_2.j(constraints), maxWidth)
            }
            val maxHeight = R0.a_2.g(constraints)
            // The minimum width is 0, and the cap of 262142 applies only to a bounded width.
            val minWidth = Math.min(0, 262142)
            val cappedWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            // An unbounded width feeds the minimum of 0 into O1.f_2.f instead of the cap.
            val heightLimit = O1.f_2.f(if (cappedWidth == Int.MAX_VALUE) minWidth else cappedWidth)
            // The height stays unbounded when the incoming maximum height is unbounded. Otherwise
            // it is the smaller of the derived limit and that maximum.
            val cappedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return O1.f_2.b(minWidth, cappedWidth, Math.min(heightLimit, 0), cappedHeight)
        }

        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            // From API 34 the lookup goes through d1.c_2.a. Below that, a missing key or an object
            // that is not an f.a_2 gives null.
            if (android.os.Build.VERSION.SDK_INT >= 34) return d1.c_2.a(key, bundle)
            val obj = bundle.getParcelable<android.os.Parcelable>(key)
            return if (f.a_2::class.java.isInstance(obj)) obj else null
        }

        fun extractFiveBits(codePoint: Int, offset: Int): Int {
            // For example, a code point of 100 (binary 1100100) with an offset of 2 gives 25.
            return (codePoint shr offset) and 31
        }

        fun allHaveFlagSet(event: q0.h_2): Boolean {
            val changes = event.a
            // An empty change list gives true. The first change whose i lacks flag 2 in q0.p_2.e
            // ends the check with false.
            for (i in changes.indices) { if (!q0.p_2.e(changes[i].i, 2)) return false }
            return true
        }

        fun isWhitespace(c: Char): Boolean =
            Character.isWhitespace(c.code) || Character.isSpaceChar(c.code)

        fun escapeBytes(bytes: com.google.crypto.tink.shaded.protobuf.j_2): String {
            // The byte count is only a starting capacity, because escapes take two to four
            // characters each.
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
                        // Bytes are signed, so byte 0xFF arrives as -1. Its sign-extended bits
                        // give 3, 7 and 7 through the masks, so it is written as \377.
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
            // The uppercase forms are compared first. The lowercase forms of those uppercase
            // characters are compared as a second chance, for letters whose uppercase forms differ
            // while their lowercase forms agree.
            val u1 = Character.toUpperCase(a); val u2 = Character.toUpperCase(b)
            return u1 == u2 || Character.toLowerCase(u1) == Character.toLowerCase(u2)
        }

        fun pushIntArgument(operations: M.D, index: Int, value: Int) {
            // The index must stay below 32, because Kotlin's shl uses only the low 5 bits, so 1
            // shl 32 is 1 and would alias slot 0.
            val mask = 1 shl index
            val pushed = operations.p
            // Pushing the same slot twice passes a message naming the argument, taken from
            // W().b(index), to L.d_2.T.
            if ((pushed and mask) != 0) {
                L.d_2.T("Already pushed argument " + operations.W().b(index))
            }
            operations.p = mask or pushed
            // The slot is found by counting back W().a from m and then adding the index. For
            // example, with m 10, W().a 3 and index 1, the value goes to l[8].
            operations.l[operations.m - operations.W().a + index] = value
        }

        fun toKeyCodeKey(event: KeyEvent): Long = k2.b_2.c(event.keyCode)

        // This follows the layout of pushIntArgument, using the mask q, the array n, the top o and
        // the count W().b.
        fun pushObjectArgument(operations: M.D, index: Int, obj: Any?) {
            val mask = 1 shl index
            val pushed = operations.q
            if ((pushed and mask) != 0) {
                L.d_2.T("Already pushed argument " + operations.W().c(index))
            }
            operations.q = mask or pushed
            operations.n[operations.o - operations.W().b + index] = obj
        }

        fun createDefaultEmojiConfig(context: Context): k1.p_2? {
            // The adapter is chosen by SDK level. Both forms are built with 27, and the adapter
            // later supplies the package signatures.
            val androidOAdapter: A1.h_2 = if (android.os.Build.VERSION.SDK_INT >= 28) k1.c_2(27) else A1.h_2(27)
            val pm = context.packageManager
            a.a_2.w(pm, "Package manager required to locate emoji font provider")
            val fontRequest: e1.c_2?
            val queryIntentContentProviders =
                pm.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            var providerInfo: ProviderInfo? = null
            val it = queryIntentContentProviders.iterator()
            // The loop stops at the first provider whose application has FLAG_SYSTEM, which is bit
            // 1 of the flags. Entries with a null provider or a null applicationInfo are skipped.
            while (true) {
                if (!it.hasNext()) {
                    // When the list runs out, providerInfo is reset to null, so a non-system
                    // provider seen last is never used.
                    providerInfo = null
                    break
                }
                val resolveInfo = it.next()
                providerInfo = resolveInfo.providerInfo
                if (providerInfo != null) {
                    val applicationInfo = providerInfo.applicationInfo ?: continue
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
                    // Every signature of the provider's package is turned into bytes and kept as
                    // one certificate set, which is then wrapped in a single-element list.
                    val signatures = androidOAdapter.g(pm, packageName)
                    val certs = arrayListOf<ByteArray>()
                    for (sig in signatures) {
                        certs.add(sig.toByteArray())
                    }
                    val signatureList = listOf(certs)
                    fontRequest = e1.c_2(authority, packageName, "emojicompat-emoji-font", signatureList)
                } catch (e2: android.content.pm.PackageManager.NameNotFoundException) {
                    // An uninstalled package is logged through Log.wtf and yields no config,
                    // instead of throwing.
                    android.util.Log.wtf("emoji2.text.DefaultEmojiConfig", e2)
                    fontRequest = null
                }
            }
            // The result is null when no system provider was found or its package could not be
            // resolved.
            return if (fontRequest != null) k1.p_2(k1.o_2(context, fontRequest)) else null
        }

        fun checkRadix(radix: Int) {
            // Radixes 2 through 36 inclusive pass. For example, 1 or 37 throws an
            // IllegalArgumentException.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range " + B2.d_2(2, 36, 1))
            }
        }

        fun setStylusHandwritingEnabled(info: EditorInfo, z: Boolean) {
            val sdk = Build.VERSION.SDK_INT
            // Below SDK 34 the platform call is skipped entirely. At SDK 34 it is made only on
            // non-REL builds whose uppercased codename sorts at or after the one compared here.
            if (sdk < 35) {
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
            // The extras flag is written at every SDK level, and a Bundle is created first when
            // extras is null.
            if (info.extras == null) info.extras = Bundle()
            info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", z)
        }

        fun putSurroundingText(info: EditorInfo, sequence: CharSequence?, head: Int, end: Int) {
            if (info.extras == null) info.extras = Bundle()
            // Copying into a SpannableStringBuilder keeps the spans, and later edits to a mutable
            // source do not reach the stored text. A null sequence stores null.
            val text = if (sequence != null) SpannableStringBuilder(sequence) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", text)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", head)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end)
        }

        fun setSurroundingText(info: EditorInfo, sequence: CharSequence) {
            // From API 30 the platform handles the whole job, and none of the trimming below runs.
            if (Build.VERSION.SDK_INT >= 30) {
                d1.a_2.f(info, sequence)
                return
            }
            val initialStart = info.initialSelStart
            val initialEnd = info.initialSelEnd
            // The selection is ordered first: an initial start of 7 and end of 3 become 3..7.
            val selStart = if (initialStart > initialEnd) initialEnd else initialStart
            val selEnd = if (initialStart <= initialEnd) initialEnd else initialStart
            val length = sequence.length
            // A negative start, which includes an unset selection, or an end past the text clears
            // the surrounding text with positions 0 and 0.
            if (selStart < 0 || selEnd > length) {
                putSurroundingText(info, null, 0, 0)
                return
            }
            // Password variations never expose their text.
            val variation = info.inputType and 0xfff
            if (variation == 129 || variation == 225 || variation == 18) {
                putSurroundingText(info, null, 0, 0)
                return
            }
            // Texts of up to 2048 characters are stored whole, with the selection unchanged.
            if (length <= 2048) {
                putSurroundingText(info, sequence, selStart, selEnd)
                return
            }
            val selLength = selEnd - selStart
            // A selection longer than 1024 characters is dropped. The text on both sides is then
            // joined, and the selection collapses to a caret.
            val keptSelection = if (selLength > 1024) 0 else selLength
            val textAfter = sequence.length - selEnd
            val budget = 2048 - keptSelection
            // The text before the selection may reserve up to 80% of the budget, the text after
            // gets the rest, and the text before then takes whatever the text after left unused.
            var afterLength = Math.min(textAfter, budget - Math.min(selStart, (budget * 0.8).toInt()))
            // For example, with a length of 5000 and a selection of 3000..3010, the budget is
            // 2038. The text after gets 408 and the text before gets 1630, so the stored range is
            // 1370..3418 with the selection at 1630..1640.
            var beforeLength = Math.min(selStart, budget - afterLength)
            var beginIndex = selStart - beforeLength
            // The cut never starts on a low surrogate or ends on a high surrogate, so no surrogate
            // pair is split in half.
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
            // A partialStartOffset of -1 marks the text as complete rather than a changed range.
            extracted.partialStartOffset = -1
            val selection = value.b
            extracted.selectionStart = J_2.e(selection)
            extracted.selectionEnd = J_2.d(selection)
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, and it is set only when the text has no
            // newline.
            extracted.flags = if (!value.a.a.contains('\n')) 1 else 0
            return extracted
        }

        fun packOffset(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // Masking is needed because toLong sign-extends negative bit patterns, which would
            // overwrite the high half. For example, packOffset(1f, 2f) gives 0x3F80000040000000.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        // This uses the same layout as packOffset: the first value in the high 32 bits and the
        // second in the low 32 bits.
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        fun createResourceFont(resId: Int, weight: K0.y_2, style: Int, defaults: Int): E {
            // Bit 4 in defaults forces the style to 0 whatever style is passed.
            val actualStyle = if ((defaults and 4) != 0) 0 else style
            return E(resId, weight, actualStyle, x_2(), 0)
        }

        fun isEqual(i: Int, i2: Int) = i == i2

        suspend fun awaitAllPointersUp(scope: q0.A_2): q0.h_2 {
            var event = scope.a(q0.i_2.Main)
            // Events are read in the Main pass until every change passes q0.p_2.a, and that event
            // is returned. An event with no changes returns at once.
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
            // The previous down event is kept in clicks.c, so the click count carries over from
            // one gesture to the next.
            val previous = clicks.c as q0.r_2?
            val down = event.a[0]
            if (previous != null) {
                val interval = down.b - previous.b
                val configuration = clicks.b as Q0_2
                // A second press counts as a repeat only if it comes within the timeout e() and
                // lands within the slop distance. Otherwise the count restarts at 1.
                if (interval < configuration.e()) {
                    // When the previous change has flag 2, the slop is widened by the factor
                    // q.D.a.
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
            clicks.c = down
            val firstChange = event.a[0]
            val clickCount = clicks.a
            // One click picks s_2.d, two clicks pick s_2.e, and three or more pick s_2.f.
            val adjustment = if (clickCount != 1) (if (clickCount != 2) s_2.f else s_2.e) else s_2.d
            val position = firstChange.c
            val state = observer.b as X_2
            val started: Boolean
            // Selection starts only when state.h() holds, the text is non-empty and state.d?.d()
            // is non-null. The anchor is then stored in m, and r is reset to -1.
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
            // After a completed drag, every change matching q0.p_2.b in the current event gets a()
            // called on it.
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
                // A null long press returns without any observer call.
                val longPress = q.D.b(scope, down.a) ?: return
                val position = longPress.c
                val configuration = scope.g()
                val slop = if (q0.p_2.e(down.i, 2)) configuration.a() * q.D.a else configuration.a()
                // A long press that lands outside the slop from the down position starts nothing.
                if (!(d0.c_2.c(d0.c_2.g(down.c, position)) < slop)) return
                observer.c(position)
                val dragged = q.D.c(scope, longPress.a, C.A_2(observer, 0))
                // A finished drag ends with a(), and anything else ends with onCancel(), so the
                // observer always gets exactly one of the two.
                if (dragged) {
                    val changes = scope.e.v.a
                    for (i in changes.indices) {
                        val change = changes[i]
                        if (q0.p_2.b(change)) change.a()
                    }
                    observer.a()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // Cancellation also reaches onCancel(), and the exception is rethrown so that the
                // cancellation still propagates.
                observer.onCancel()
                throw e
            }
        }

        suspend fun awaitClose(scope: H2.v_2, block: C.c0_2) {
            // The caller's coroutine context element for F2.t_2.b must be the very same scope, or
            // an IllegalStateException is thrown before anything suspends.
            if (coroutineContext[F2.t_2.b] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // The call suspends until the continuation registered through l0 is resumed.
                suspendCancellableCoroutine<Unit> { cont ->
                    (scope as H2.u_2).l0(H2.t_2(cont))
                }
            } finally {
                // The block runs on both resumption and cancellation, because it sits in the
                // finally.
                block.invoke()
            }
        }
    }
}
