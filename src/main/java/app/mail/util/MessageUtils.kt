/*
 * Parses raw MIME messages into MimePart trees and draws the message screen from the parsed data.
 * parseHttpMessage splits the headers from the body. It reads the multipart boundary through
 * parseHeaderParameters, finds delimiters with indexOfBytes, and parses each part recursively.
 * collectMessageParts walks the finished tree to pick the first HTML and plain-text bodies and to
 * list every other leaf as an attachment. The UI functions share one shape: build a dirty bitmask
 * from changed, skip the body when the mask test and composer.x() pass, keep state in composer
 * slots, and hand a lambda built from their own arguments to the scope from composer.r(). Icon
 * values are built on first use and kept in nullable companion fields that all callers share.
 */
package app.mail.util

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.jmap.Attachment
import app.jmap.EmailAddress
import app.jmap.EmailFull
import app.jmap.MimePart
import app.functions.IndexedFunction
import app.mail.ui.LaunchSaveAction
import app.mail.ui.DelegatingLambda
import app.mail.ui.MailComposable
import app.mail.ui.MessageScreenContent
import app.mail.ui.DispatchLambda
import app.mail.ui.MailTopBarContent
import app.mail.ui.FormatUtils
import app.mail.ui.MailViewModel
import app.mail.ui.MessageBodyBuilder
import app.mail.ui.SelectFolderEffect
import app.mail.ui.SectionLambda
import app.mail.ui.BooleanSetter
import app.mail.ui.LabelLambda
import app.mail.ui.ThemeColors
import F1.A_2
import H.L1_2
import H.U0_2
import H.U1_2
import H.Y2
import H.g3
import H.h3
import L.V0_2
import L.W_2
import L.c0_2
import L.y_2
import k2.B_2
import ui.measure.S_2
import ui.measure.u_2
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Has no instance state; every member lives in the companion object, so the cached icon fields are
 * process-wide.
 */
abstract class MessageUtils {
    companion object {
        /**
         * Filled by getArrowBackIcon on its first call and null until then; setting it back to
         * null makes the next call build a new value.
         */
        @JvmField
        var arrowBackIcon: k0.f_2? = null

        @JvmField
        var secondIcon: k0.f_2? = null

        @JvmField
        var thirdIcon: k0.f_2? = null

        /**
         * Filled by getLockIcon; MessageDetails reaches it through getLockIcon when it draws the
         * encrypted-message banner.
         */
        @JvmField
        var lockIcon: k0.f_2? = null

        @JvmField
        var fifthIcon: k0.f_2? = null

        @JvmField
        var sixthIcon: k0.f_2? = null

        /**
         * Returns the stored value when there is one. Otherwise it builds the value once from the
         * fixed path commands and fill below, stores it in arrowBackIcon and returns it, so every
         * later call gets the same object.
         */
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

        /**
         * Uses the same build-once caching as getArrowBackIcon but writes lockIcon and passes
         * false where the arrow passes true. Its path commands form several groups, each ending in
         * path.a().
         */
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

        // Headers end at the first blank line; multipart bodies are split on "--boundary" lines.
        fun parseHttpMessage(raw: ByteArray): MimePart {
            // The CRLF blank line is tried first and the LF-only one second; offset holds that
            // separator's length (4 or 2) so the body starts right after it.
            var headerEnd = indexOfBytes(raw, "\r\n\r\n".toByteArray(Charsets.UTF_8), 0)
            val offset: Int
            if (headerEnd >= 0) { offset = 4 } else {
                headerEnd = indexOfBytes(raw, "\n\n".toByteArray(Charsets.UTF_8), 0); offset = 2
            }
            // With no blank line of either kind, the whole input counts as headers and the body
            // later becomes an empty array.
            val headerLen = if (headerEnd >= 0) headerEnd else raw.size
            // ISO-8859-1 maps each byte to exactly one char, so decoding never fails and non-ASCII
            // header bytes come out as single Latin-1 characters.
            val headerText = String(raw, 0, headerLen, Charsets.ISO_8859_1)
            val headers = linkedMapOf<String, String>()
            var currentKey: String? = null
            // Lines are split on LF with an optional CR before it. A continuation line starting
            // with a space or tab is trimmed and appended after one space, so "Subject: a"
            // followed by "\tb" gives "a b".
            headerText.split(Regex("\r?\n")).forEach { line ->
                if (line.isEmpty()) return@forEach
                // A continuation line seen before any header has no currentKey and falls to the
                // colon parsing below instead.
                if ((line[0] == ' ' || line[0] == '\t') && currentKey != null) {
                    headers[currentKey!!] = (headers[currentKey!!] + " " + line.trim())
                } else {
                    val idx = line.indexOf(':')
                    // Lines with no ':' or with ':' first are dropped, and currentKey keeps its
                    // old value, so a later continuation still joins the previous header. A
                    // repeated header name overwrites the earlier value but keeps that key's first
                    // position in the linked map.
                    if (idx > 0) {
                        currentKey = line.substring(0, idx).trim().lowercase(Locale.ROOT)
                        headers[currentKey!!] = line.substring(idx + 1).trim()
                    }
                }
            }
            // The copy starts past the separator, so the body never includes the blank line
            // itself.
            val body = if (headerEnd >= 0) raw.copyOfRange(headerEnd + offset, raw.size) else ByteArray(0)
            val ct = headers["content-type"].orEmpty()
            var parts: List<MimePart> = emptyList()
            // Only a content type beginning with "multipart/" (ignoring case and outer spaces) is
            // split; every other part keeps an empty child list.
            if (ct.trim().lowercase(Locale.ROOT).startsWith("multipart/")) {
                // A multipart header without a boundary parameter also yields no children; the
                // part keeps its raw body only.
                val boundary = parseHeaderParameters(ct)["boundary"]
                if (boundary != null) {
                    // Searching starts at the first "--boundary", so any preamble before it is
                    // skipped.
                    val delim = "--$boundary".toByteArray(Charsets.UTF_8)
                    val chunks = ArrayList<ByteArray>()
                    var start = indexOfBytes(body, delim, 0)
                    while (start >= 0) {
                        val afterDelim = start + delim.size
                        // Two '-' bytes right after the delimiter mark the closing delimiter. The
                        // loop ends there, and any epilogue after it is ignored.
                        if (afterDelim + 1 < body.size && body[afterDelim] == '-'.code.toByte() && body[afterDelim + 1] == '-'.code.toByte()) break
                        // The rest of the delimiter line is skipped up to its LF; a delimiter with
                        // no LF after it ends parsing.
                        val nextLF = indexOfBytes(body, byteArrayOf(10), afterDelim)
                        if (nextLF < 0) break
                        val partStart = nextLF + 1
                        // A part is kept only when another delimiter follows it, so a last part
                        // with no delimiter after it is dropped.
                        var next = indexOfBytes(body, delim, partStart)
                        if (next < 0) break
                        var partEnd = next
                        // One LF and then one CR are removed before the next delimiter. For
                        // "--b\r\nA: x\r\n\r\nhi\r\n--b--", partStart is 5 and next is 17; partEnd
                        // goes 17→16→15, so the chunk is "A: x\r\n\r\nhi".
                        if (partEnd > partStart && body[partEnd - 1] == '\n'.code.toByte()) partEnd--
                        if (partEnd > partStart && body[partEnd - 1] == '\r'.code.toByte()) partEnd--
                        chunks.add(body.copyOfRange(partStart, partEnd))
                        // The loop continues from the delimiter just found, which either opens the
                        // next part or is the closing one caught by the check above.
                        start = next
                    }
                    // Each chunk is parsed as a message of its own with headers and body, so
                    // nested multiparts recurse to any depth.
                    parts = chunks.map { parseHttpMessage(it) }
                }
            }
            return MimePart(headers, body, parts)
        }

        @JvmStatic
        fun parseHeaderParameters(value: String): Map<String, String> {
            val result = linkedMapOf<String, String>()
            k2.n_2.E(value.split(';')).forEach { segment ->
                val part = segment.indexOf('=').takeIf { it >= 0 }

                if (part != null) {
                    // The key is trimmed and lowercased with Locale.ROOT before going to E2.g_2.s0
                    // with '*'; the trimmed value goes to E2.g_2.r0 with '"'. A repeated key
                    // overwrites the earlier one.
                    val k = E2.g_2.s0(segment.substring(0, part).trim().lowercase(Locale.ROOT), '*')
                    val v = E2.g_2.r0(segment.substring(part.plus(1)).trim(), '"')
                    result[k] = v
                }
            }
            return result
        }

        @JvmStatic
        fun decodeQuotedPrintable(bytes: ByteArray): ByteArray {
            val out = ByteArrayOutputStream()
            var i = 0
            while (i < bytes.size) {
                val b = bytes[i]
                if (b == '='.code.toByte()) {
                    // Soft line breaks: for "=\r\n" i moves by 2 and then 1, skipping all three
                    // bytes. "=\n" or a lone "=\r" skips two bytes.
                    if (i + 1 < bytes.size && (bytes[i + 1] == '\r'.code.toByte() || bytes[i + 1] == '\n'.code.toByte())) {
                        i += if (bytes[i + 1] == '\r'.code.toByte() && i + 2 < bytes.size && bytes[i + 2] == '\n'.code.toByte()) 2 else 1; i++; continue
                    }
                    // i + 2 < size means both hex bytes exist; a '=' in the last two positions
                    // falls through and is written as is.
                    if (i + 2 < bytes.size) {
                        val hex = String(byteArrayOf(bytes[i + 1], bytes[i + 2]), Charsets.UTF_8)
                        // toIntOrNull with radix 16 takes both letter cases, so "=3d" and "=3D"
                        // decode alike. A pair that is not a number leaves the '=' to be written
                        // literally and the next two bytes to be read normally.
                        val decoded = hex.toIntOrNull(16)
                        if (decoded != null) { out.write(decoded); i += 3; continue }
                    }
                }
                out.write(b.toInt()); i++
            }
            return out.toByteArray()
        }

        /**
         * Naive byte-by-byte search that returns the first index at or after from, or -1. from
         * must not be negative. A needle longer than what is left gives an empty range and -1; an
         * empty needle matches at from whenever from ≤ haystack.size.
         */
        fun indexOfBytes(haystack: ByteArray, needle: ByteArray, from: Int): Int {
            for (i in from..(haystack.size - needle.size)) {
                if (needle.indices.all { haystack[i + it] == needle[it] }) return i
            }
            return -1
        }

        /**
         * Walks the tree depth-first in document order and uses the two ObjectRef holders as
         * out-parameters. Only the first text/html and the first text/plain inline leaf become
         * bodies; every other leaf is appended to parts with a display name. Callers must start
         * both refs as null, because a non-null ref is never overwritten.
         */
        fun collectMessageParts(
            parts: MutableList<Pair<MimePart, String>>,
            htmlBody: Ref.ObjectRef<String?>, plainBody: Ref.ObjectRef<String?>,
            part: MimePart
        ) {
            // Container parts are never added to parts themselves; only their leaves are.
            if (part.children.isNotEmpty()) {
                for (child in part.children) collectMessageParts(parts, htmlBody, plainBody, child)
                return
            }
            val disposition = part.headers["content-disposition"]?.trim()?.lowercase(Locale.ROOT)
            val isAttachment = disposition != null && disposition.startsWith("attachment")
            val isInline = !isAttachment && (part.fileName() == null || part.contentType().startsWith("text/"))
            // Non-inline parts keep their file name, or the fixed fallback label when fileName()
            // returns null.
            if (!isInline) { parts.add(part to (part.fileName() ?: "вложение")); return }
            when {
                part.contentType() == "text/html" && htmlBody.element == null -> htmlBody.element = part.textContent()
                part.contentType() == "text/plain" && plainBody.element == null -> plainBody.element = part.textContent()
                // Text leaves that did not become a body are listed like attachments, with their
                // own fallback name.
                part.contentType().startsWith("text/") -> parts.add(part to (part.fileName() ?: "текст.txt"))
                else -> parts.add(part to (part.fileName() ?: "вложение"))
            }
        }

        @JvmStatic
        fun ActionChip(text: String, icon: k0.f_2, modifier: X.q_2, onClick: v2.a_2, composer: L.p_2, changed: Int) {
            composer.T(1114098455)
            // Each argument owns a 3-bit field of changed: text 0x7, icon 0x38, modifier 0x1c0,
            // onClick 0xe00. A zero field is filled with 4 when the composer's check returns true
            // and 2 otherwise, shifted into place; a nonzero field is taken from changed as is.
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(icon)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.h(onClick)) 2048 else 1024) else dirty
            // 1170 is 0x492, so the body is skipped only if every field holds 2 and bit 0 is
            // clear, and composer.x() also returns true. With changed = 0 and every check false,
            // dirty is 2+16+128+1024 = 1170; one true check on text makes it 1172, and the body
            // runs.
            if ((flags and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                // The same radius feeds the clip and the 1-wide border drawn in ThemeColors.muted,
                // so the two outlines stay aligned.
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
                // (flags shr 3 and 0xe) moves the icon's field down into the first slot, giving
                // U0_2.a the icon's own change bits.
                U0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(X.n_2.a, 18f), ThemeColors.accent, composer, (flags shr 3 and 0xe) or 0xdb0, 0)
                s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(6f))
                Y2.b(text, null, ThemeColors.accentText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(h3.a) as g3).k, composer, (flags and 0xe) or 0x180, 0, 65530)
                composer.p(true)
            }
            // When the composer returns a scope, its d gets a SectionLambda holding this call's
            // arguments and the original changed value.
            val scope = composer.r()
            if (scope != null) {
                scope.d = SectionLambda(text, icon, modifier, onClick, changed, 1)
            }
        }

        @JvmStatic
        fun AttachmentChip(vm: MailViewModel, attachment: Attachment, composer: L.p_2, changed: Int) {
            composer.T(-1759507197)
            val dirty = if ((changed and 6) == 0) (if (composer.h(vm)) 4 else 2) or changed else changed
            val flags = if ((changed and 0x30) == 0) dirty or (if (composer.h(attachment)) 32 else 16) else dirty
            if ((flags and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                // The scope holder is created only when the slot still holds the empty marker
                // L.l_2.a, so one coroutine scope lives as long as this chip's slot.
                var scopeSlot = composer.G()
                val empty = L.l_2.a
                if (scopeSlot == empty) {
                    val holder = y_2(L.d_2.y(composer))
                    composer.b0(holder)
                    scopeSlot = holder
                }
                val coroutineScope = (scopeSlot as y_2).a
                composer.R(1274523218)
                var loadingSlot = composer.G()
                if (loadingSlot == empty) {
                    // The loading flag starts as FALSE and is kept in its own slot, so it persists
                    // across calls for the same chip.
                    loadingSlot = L.d_2.J(java.lang.Boolean.FALSE, W_2.f)
                    composer.b0(loadingSlot)
                }
                val loading = loadingSlot as c0_2
                composer.p(false)
                val base = X.n_2.a
                val corner = 12f
                val background = androidx.compose.foundation.a_2.b(y2.a_2.p(base, x.e_2.a(corner)), ThemeColors.surface, e0.K_2.a_3)
                // enabled is the inverse of loading, so while a save runs the chip ignores taps
                // instead of starting a second one.
                val enabled = !(loading.value as Boolean)
                composer.R(1274528346)
                // `or` on Booleans does not short-circuit, so all four composer.h checks run even
                // after one returns true.
                val invalid = composer.h(coroutineScope) or composer.h(vm) or composer.h(attachment) or composer.h(context)
                var clickSlot = composer.G()
                if (invalid || clickSlot == empty) {
                    // The action is rebuilt when any input check reports a change, so it never
                    // holds an old vm, attachment or context.
                    val action = LaunchSaveAction(coroutineScope, loading, vm, attachment, context)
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
                // This branch picks between the two icons on each call, reading the same loading
                // flag that drives enabled.
                if (loading.value as Boolean) {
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
                // The size line comes from FormatUtils.formatFileSize and uses the second text
                // style o, unlike the name line.
                Y2.b(FormatUtils.formatFileSize(attachment.size), null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as g3).o, composer, 384, 0, 65530)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The scope's d gets a DelegatingLambda holding changed, vm and attachment.
                scope.d = DelegatingLambda(changed, 1, vm, attachment)
            }
        }

        @JvmStatic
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
                // 32 in the 0x70 field means allowImages was reported changed, and 4 in the 0xe
                // field means html was. Either one, or a changed context, rebuilds the factory.
                // MessageDetails passes changed = 0, so both checks always run there.
                val invalid = ((dirty and 0x70) == 32) or composer.h(context) or ((dirty and 0xe) == 4)
                var factorySlot = composer.G()
                if (invalid || factorySlot == L.l_2.a) {
                    factorySlot = MessageBodyBuilder(allowImages, html, context)
                    composer.b0(factorySlot)
                }
                // The slot holds a one-argument function taking a Context, which is the factory
                // passed to the call below.
                val viewFactory = factorySlot as Function1<Context, *>
                composer.p(false)
                androidx.compose.ui.viewinterop.a_2.a(viewFactory, androidx.compose.foundation.layout.c_2.c(X.n_2.a, 1.0f), null, composer, 48)
                composer.p(false)
            }
            val scope = composer.r()
            if (scope != null) {
                // The scope's d gets a LabelLambda holding html, allowImages, key and changed.
                scope.d = LabelLambda(html, allowImages, key, changed, 1)
            }
        }

        @JvmStatic
        fun MessageDetails(vm: MailViewModel, email: EmailFull, modifier: X.q_2, composer: L.p_2, changed: Int) {
            composer.T(989263098)
            var dirty = if ((changed and 6) == 0) (if (composer.h(vm)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(email)) 32 else 16)
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.f(modifier)) 256 else 128) else dirty
            if ((flags and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val summary = email.summary
                // from may be empty, so sender can be null. The avatar then gets "?" and an empty
                // email, the name line shows "—", and the expanded line shows an empty string.
                val sender = summary.from.firstOrNull()
                // Every composer.R here is closed by composer.p(false) and every composer.V by
                // composer.p(true), each in its own branch; adding or moving a call without its
                // partner breaks that pairing.
                composer.R(-189923254)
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
                // The flag is read again from the "images" preference, default false, whenever the
                // id check reports a change. A reveal for one message therefore does not carry
                // over to the next.
                if (idChanged || imagesSlot == empty) {
                    imagesSlot = L.d_2.J((vm.storage.prefs as SharedPreferences).getBoolean("images", false), policy)
                    composer.b0(imagesSlot)
                }
                val showImages = imagesSlot as c0_2
                composer.p(false)
                var html = email.html
                // Remote images are only detected here; loading them is up to the body view.
                val hasRemoteImages = if (html != null) {
                    // Flag 66 is Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE, so "<IMG alt=x
                    // src='HTTPS:..." matches. Protocol-relative "//host" or data: sources do not,
                    // and only whether a match exists is used.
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
                    // Created once and never replaced, because it only closes over the expanded
                    // holder; it is the click handler of the whole header row.
                    toggleSlot = BooleanSetter(expanded, 15)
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
                val isExpanded = expanded.value as Boolean
                val recipients = summary.to
                val secondLine: String
                // Collapsed, the second line lists recipients through IndexedFunction(15), joined
                // with ", ", after the fixed prefix. Expanded, it shows the sender's email
                // instead.
                if (isExpanded) {
                    secondLine = sender?.email ?: ""
                } else {
                    composer.R(743525683)
                    var formatterSlot = composer.G()
                    if (formatterSlot == empty) {
                        formatterSlot = IndexedFunction(15)
                        composer.b0(formatterSlot)
                    }
                    val formatter = formatterSlot as (EmailAddress) -> CharSequence
                    composer.p(false)
                    secondLine = "кому: " + recipients.joinToString(transform = formatter)
                }
                composer.p(false)
                Y2.b(secondLine, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    if (expanded.value as Boolean) 3 else 1, 0, null, (composer.k(typography) as g3).k, composer, 384, 0, 57338)
                composer.p(true)
                val receivedAt = summary.receivedAt
                val dateText = FormatUtils.formatRelativeDate(receivedAt)
                val dateStyle = (composer.k(typography) as g3).k
                val muted = ThemeColors.muted
                Y2.b(dateText, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composer, 384, 0, 65530)
                composer.p(true)
                // The To, Cc and date lines exist only while expanded; each uses its own
                // remembered IndexedFunction (16 for To, 17 for Cc).
                composer.R(388782233)
                if (expanded.value as Boolean) {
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
                        toSlot = IndexedFunction(16)
                        composer.b0(toSlot)
                    }
                    val toFormatter = toSlot as (EmailAddress) -> CharSequence
                    composer.p(false)
                    // HeaderLine skips blank values, so an empty cc list joins to "" and shows no
                    // Cc line at all.
                    HeaderLine("Кому", recipients.joinToString(transform = toFormatter), composer)
                    val cc = email.cc
                    composer.R(-1639567033)
                    var ccSlot = composer.G()
                    if (ccSlot == empty) {
                        ccSlot = IndexedFunction(17)
                        composer.b0(ccSlot)
                    }
                    val ccFormatter = ccSlot as (EmailAddress) -> CharSequence
                    composer.p(false)
                    HeaderLine("Копия", cc.joinToString(transform = ccFormatter), composer)
                    HeaderLine("Дата", FormatUtils.formatDateTime(receivedAt), composer)
                    composer.p(true)
                }
                composer.p(false)
                composer.R(388796627)
                val rectangle = e0.K_2.a_3
                // The banner appears only for encrypted summaries. A non-null decryptError changes
                // both the background, built by e0.u_2.b from 0.5f and ThemeColors.error, and the
                // text, which becomes the error itself.
                if (summary.encrypted) {
                    val bannerClip = y2.a_2.p(androidx.compose.foundation.layout.a_2.i(base, horizontalPadding, 6f), x.e_2.a(10f))
                    val decryptionNote = email.decryptError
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
                // The banner shows only when the HTML has remote images and they are still hidden;
                // plain-text messages never have html here, so they never show it.
                if (hasRemoteImages && !(showImages.value as Boolean)) {
                    val bannerBackground = androidx.compose.foundation.a_2.b(
                        y2.a_2.p(androidx.compose.foundation.layout.a_2.i(base, horizontalPadding, 6f), x.e_2.a(10f)),
                        ThemeColors.surface, rectangle
                    )
                    composer.R(388822968)
                    // The click action is rebuilt when the showImages holder check reports a
                    // change, which can happen after the id-driven reset above.
                    val stateChanged = composer.f(showImages)
                    var showSlot = composer.G()
                    if (stateChanged || showSlot == empty) {
                        showSlot = BooleanSetter(showImages, 16)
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
                    // Built on the banner's first display and stored in O1.f_2.h, so later banners
                    // reuse it.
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
                    val text = email.text
                    // "&" is replaced first; doing it later would turn the "&" of "&lt;" and
                    // "&gt;" into "&amp;".
                    val escaped = (text ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                    val linked = Pattern.compile("(https?://[^\\s<]+)").matcher(escaped).replaceAll("<a href=\"\$1\">\$1</a>")
                    html = "<pre style=\"font:inherit\">" + linked + "</pre>"
                }
                // The key joins the id and the flag, e.g. "m1false" becoming "m1true" after a
                // reveal, so the body view is rebuilt with images allowed.
                MessageBody(html, showImages.value as Boolean, id + (showImages.value as Boolean), composer, 0)
                composer.p(true)
                composer.R(388846724)
                val attachments = email.attachments
                // The caption and chip row appear only when there is at least one attachment; the
                // caption ends with the count, e.g. " · 3".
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
                        // flags and 0xe forwards only vm's field. The attachment field stays zero,
                        // so each AttachmentChip checks its own attachment itself.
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
                // The scope's d gets a DispatchLambda holding vm, email, modifier and changed.
                scope.d = DispatchLambda(vm, email, modifier, changed, 2)
            }
        }

        /**
         * Shows "label: value" in the secondary color only when value is not blank. The R/p(false)
         * pair runs either way, so the slot layout stays the same whether or not the line is
         * drawn.
         */
        fun HeaderLine(label: String, value: String, composer: L.p_2) {
            composer.R(-1952318597)
            if (!value.isBlank()) {
                val line = "$label: $value"
                Y2.b(line, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(h3.a) as g3).k, composer, 384, 0, 65530)
            }
            composer.p(false)
        }

        @JvmStatic
        fun MessageScreen(vm: MailViewModel, messageId: String?, onBack: v2.a_2, onReply: v2.c_2, composer: L.p_2, changed: Int) {
            composer.T(1177556514)
            var dirty = if ((changed and 6) == 0) (if (composer.h(vm)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.f(messageId)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(onBack)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(onReply)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                composer.R(-118864159)
                // 32 in the 0x70 field means messageId was reported changed; that or a changed vm
                // check creates a new SelectFolderEffect.
                val invalid = ((dirty and 0x70) == 32) or composer.h(vm)
                var effectSlot = composer.G()
                val empty = L.l_2.a
                if (invalid || effectSlot == empty) {
                    effectSlot = SelectFolderEffect(vm, messageId, null)
                    composer.b0(effectSlot)
                }
                val effect = effectSlot as Function2<*, *, *>
                composer.p(false)
                // messageId is passed next to the effect, so a new id comes with the freshly built
                // effect.
                L.d_2.e(composer, messageId, effect)
                var email = vm.getCurrentMessage()
                // A current message whose id differs from messageId becomes null, so a message
                // still cached from an earlier screen is never shown under the new id.
                if (email == null || email.summary.id != messageId) {
                    email = null
                }
                composer.R(-118861388)
                var topBarSlot = composer.G()
                val policy = W_2.f
                if (topBarSlot == empty) {
                    // Both flags start false. topBarFlag goes only to MailTopBarContent, while
                    // sharedFlag goes to both the top bar and MessageScreenContent, so the two can
                    // read and set the same value.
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
                val sharedFlag = sharedSlot as c0_2
                composer.p(false)
                composer.R(-118852494)
                var snackbarSlot = composer.G()
                // Created once for this screen's slot and handed to MessageScreenContent, so
                // snackbars shown there survive later calls.
                if (snackbarSlot == empty) {
                    snackbarSlot = SnackbarHostState()
                    composer.b0(snackbarSlot)
                }
                val snackbar = snackbarSlot as SnackbarHostState
                composer.p(false)
                // email, possibly null, is passed to all three lambdas; onBack goes to the top bar
                // and the content, and onReply only to MailComposable.
                U1_2.a(null, T.f_2.b(-298118946, MailTopBarContent(topBarFlag, sharedFlag, email, vm, messageId, onBack), composer),
                    T.f_2.b(-590504771, MailComposable(email, 1, onReply), composer), null, null, 0, ThemeColors.background, 0L, null,
                    T.f_2.b(567801523, MessageScreenContent(vm, messageId, onBack, email, snackbar, sharedFlag), composer), composer, 806879664, 441)
            }
            val scope = composer.r()
            if (scope != null) {
                // The scope's d gets a SectionLambda holding vm, messageId, onBack, onReply and
                // changed; this is a different argument list from ActionChip's use of the same
                // class.
                scope.d = SectionLambda(vm, messageId, onBack, onReply, changed)
            }
        }
    }
}
