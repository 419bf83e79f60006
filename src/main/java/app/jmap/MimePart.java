/*
 * One node of a parsed MIME tree: a map of headers, the raw body bytes and the child parts.
 * decodedBody undoes the transfer encoding, and textContent decodes those bytes into a String with
 * the charset named in content-type. contentType and fileName read other headers. Every lookup
 * uses a lower-case header name, so the map must be keyed in lower case for headers to be found.
 */
package app.jmap;

import android.util.Base64;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.functions.IndexedFunction;
import app.mail.util.MessageUtils;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class MimePart {
    public final LinkedHashMap<String, String> headers;
    public final byte[] body;
    public final List<MimePart> children;

    public MimePart(LinkedHashMap headers, byte[] body, List children) {
        this.headers = headers;
        this.body = body;
        this.children = children;
    }

    public final byte[] decodedBody() {
        String trimmed;
        String encoding;
        // If the header is stored under another case it is not found, and the raw body is
        // returned.
        String header = headers.get("content-transfer-encoding");
        if (header == null || (trimmed = E2.g_2.q0(header).toString()) == null) {
            encoding = null;
        } else {
            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            encoding = lowerCase;
        }
        // The encoding is lower-cased with Locale.ROOT first, so "Base64" and "BASE64" both match.
        boolean isBase64 = Intrinsics.areEqual(encoding, "base64");
        if (isBase64) {
            // The Base64 text is read as US-ASCII, and all whitespace, line breaks included, is
            // removed before decoding.
            String encoded = new String(body, Charsets.US_ASCII);
            Pattern whitespace = Pattern.compile("\\s");
            Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
            String stripped = whitespace.matcher(encoded).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
            // Android's Base64.decode throws IllegalArgumentException on malformed input, and the
            // caller receives that exception.
            byte[] decoded = Base64.decode(stripped, Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
            return decoded;
        }
        if (Intrinsics.areEqual(encoding, "quoted-printable")) {
            return MessageUtils.decodeQuotedPrintable(body);
        }
        // With any other encoding, or none, the stored array itself is returned, not a copy.
        return body;
    }

    public final String contentType() {
        String header = headers.get("content-type");
        if (header == null) {
            // A part with no content-type header counts as "text/plain".
            header = "text/plain";
        }
        String mimeType = E2.g_2.q0(E2.g_2.o0(header, ';')).toString();
        String lowerCase = mimeType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public final String textContent() {
        Object result;
        Charset charset;
        String charsetName = headerParam("content-type", "charset");
        if (charsetName != null) {
            try {
                // Charset.forName throws for unknown or illegal names; the caught failure becomes
                // a Result.Failure, which the next line treats as no charset.
                result = Charset.forName(charsetName);
            } catch (Throwable th) {
                result = O1.f_2.o(th);
            }
            charset = (Charset) (result instanceof Result.Failure ? null : result);
            if (charset == null) {
                charset = Charsets.UTF_8;
            }
        } else {
            // Example: charset "koi8-r" decodes as KOI8-R, while "bogus" or a missing charset
            // parameter falls back to UTF-8.
            charset = Charsets.UTF_8;
        }
        return new String(decodedBody(), charset);
    }

    public final String fileName() {
        try {
            // The content-disposition filename takes priority, and the content-type name is the
            // fallback.
            String name = headerParam("content-disposition", "filename");
            if (name == null) {
                name = headerParam("content-type", "name");
            }
            if (name != null) {
                // Decodes RFC 2047 encoded words, then an RFC 2231 "utf-8''" value
                name = new E2.f_2("=\\?([^?]+)\\?([bBqQ])\\?([^?]*)\\?=").a(name, new IndexedFunction(7));
                // With the utf-8'' prefix the first 7 characters are dropped and the rest is
                // percent-decoded, so "utf-8''na%C3%AFve.txt" becomes "naïve.txt"; URLDecoder also
                // turns '+' into a space.
                if (E2.n_2.X(true, name, "utf-8''")) {
                    name = name.substring(7);
                    Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                    name = URLDecoder.decode(name, "UTF-8");
                }
                Intrinsics.checkNotNullExpressionValue(name, "let(...)");
            }
            // Null when neither header has the parameter.
            return name;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final String headerParam(String headerName, String paramName) {
        String header = headers.get(headerName);
        if (header == null) {
            // A missing header is parsed as an empty string, so the parser never receives null.
            header = "";
        }
        return (String) MessageUtils.parseHeaderParameters(header).get(paramName);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
