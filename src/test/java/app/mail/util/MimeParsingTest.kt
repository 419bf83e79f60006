/*
 * Feeds raw message text to MessageUtils.parseHttpMessage and checks the MimePart tree it builds.
 * The checks cover header maps, multipart splitting with nesting, transfer decoding, and the split
 * of parts into bodies and attachments. collectMessageParts walks a parsed tree and fills a list
 * of attachments and two holders for the first HTML and plain bodies.
 */
package app.mail.util

import app.jmap.MimePart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

/** The MIME parsing that showing a decrypted S/MIME message rests on (MessageUtils, MimePart). */
@RunWith(RobolectricTestRunner::class)
class MimeParsingTest {
    /**
     * The inputs are written as strings and turned into bytes before parsing.
     */
    private fun parse(text: String) = MessageUtils.parseHttpMessage(text.toByteArray())

    @Test
    fun headersAndMultipartSplitting() {
        // LF-only lines, a folded header, lowercased names, a preamble, a nested multipart, the closing delimiter.
        val m = parse("Content-Type: multipart/mixed;\n\tboundary=\"out\"\nX-A: 1\n\npreamble\n--out\n" +
            "Content-Type: multipart/alternative; boundary=in\n\n--in\nContent-Type: text/plain\n\nplain\n--in\nContent-Type: text/html\n\n<p>x</p>\n--in--\n" +
            "--out\nContent-Transfer-Encoding: Base64\n\nYWJj\nZGVm\n--out--\nepilogue\n--out\nignored\n")
        // The folded header is joined into one value with a single space, and header names become
        // lowercase map keys.
        assertEquals("multipart/mixed; boundary=\"out\"", m.headers["content-type"])
        assertEquals("1", m.headers["x-a"])
        // The preamble, the epilogue and anything after the outer closing delimiter are dropped,
        // leaving two parts.
        assertEquals(2, m.children.size)
        // The first part is the nested alternative and the second is the base64 data part.
        val (alt, data) = m.children
        assertEquals(listOf("plain", "<p>x</p>"), alt.children.map { String(it.body) })
        assertEquals(listOf("text/plain", "text/html"), alt.children.map { it.contentType() })
        // The encoding name matches regardless of case, and the base64 lines are joined before
        // decoding.
        assertEquals("abcdef", String(data.decodedBody()))
        // CRLF: the body starts after the first blank line; a multipart without boundary has no parts.
        val crlf = parse("Content-Type: multipart/mixed\r\n\r\n--x\r\nHi\r\n--x--\r\n")
        // A multipart type without a boundary parameter gives no children.
        assertEquals(0, crlf.children.size)
        // The body is kept raw, starting right after the first CRLF blank line.
        assertEquals("--x\r\nHi\r\n--x--\r\n", String(crlf.body))
    }

    @Test
    fun quotedPrintable() {
        fun qp(s: String) = String(MessageUtils.decodeQuotedPrintable(s.toByteArray()))
        // =3D decodes to an equals sign.
        assertEquals("a=b", qp("a=3Db"))
        // Soft line breaks are removed whether they end in CRLF or LF.
        assertEquals("onetwothree", qp("one=\r\ntwo=\nthree"))
        // A bad escape and a trailing = pass through unchanged, as do non-ASCII bytes.
        assertEquals("=ZZ и =", qp("=ZZ и ="))
        // textContent decodes the escapes to bytes and reads them as UTF-8.
        assertEquals("тест", parse("Content-Transfer-Encoding: quoted-printable\n\n=D1=82=D0=B5=D1=81=D1=82").textContent())
    }

    @Test
    fun collectsBodiesAndAttachments() {
        val m = parse("Content-Type: multipart/mixed; boundary=b\n\n" +
            "--b\nContent-Type: text/plain\n\nfirst\n" +
            "--b\nContent-Type: text/html\n\n<b>1</b>\n" +
            "--b\nContent-Type: text/plain\n\nsecond\n" +
            "--b\nContent-Type: text/html\n\n<i>2</i>\n" +
            "--b\nContent-Type: text/plain\nContent-Disposition: attachment; filename=\"=?UTF-8?B?0L/Qu9Cw0L0=?=.txt\"\n\np\n" +
            "--b\nContent-Type: image/png; name=\"a.png\"\n\nPNG\n" +
            "--b\nContent-Type: application/pdf\nContent-Disposition: attachment\n\n%PDF\n--b--\n")
        val parts = mutableListOf<Pair<MimePart, String>>()
        // Ref.ObjectRef is a mutable holder the collector writes into.
        val html = Ref.ObjectRef<String?>()
        val text = Ref.ObjectRef<String?>()
        // The arguments go in this order: attachments list, HTML holder, text holder, root part.
        MessageUtils.collectMessageParts(parts, html, text, m)
        // The first text/plain and text/html leaves are the bodies; later text parts and files are attachments.
        assertEquals("<b>1</b>", html.element)
        assertEquals("first", text.element)
        // Text parts without a filename get a default name with .txt, and the encoded-word
        // filename is decoded. A name parameter on Content-Type is used, and an unnamed attachment
        // gets a generic default.
        assertEquals(listOf("текст.txt", "текст.txt", "план.txt", "a.png", "вложение"), parts.map { it.second })
        // Each attachment keeps its own part, whose decoded body is its content.
        assertEquals(listOf("second", "<i>2</i>", "p", "PNG", "%PDF"), parts.map { String(it.first.decodedBody()) })
        // A part with neither a filename nor a name gives null.
        assertNull(parse("Content-Type: text/plain\n\nx").fileName())
    }
}
