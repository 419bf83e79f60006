/*
 * Library-copy members moved out of MailHelpers; nothing in the app calls them; this file stays out
 * of the build.
 */
package app.mail.ui2;

import D0.j_2;
import D0.s_2;
import D0.v_2;

import F0.H_2;
import F0.J_2;

import G0.B_2;
import G0.z_2;

import G1.r_2;

import K0.E;
import K0.I_2;

import K2.q_2;

import L.p_2;

import U.h_2;
import U.k_2;
import U.m_2;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import d1.b_2;
import d1.c_2;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import k2.y_2;

import u0.T_2;

import w0.Z_2;

import w2.i_2;

import x0.N_2;

public abstract class MailHelpersLibraryCopies {
    // Packs two ints into one long: high in the upper 32 bits, low in the lower 32 bits.
    public static final long packIntPair(int high, int low) {
        // The mask stops a negative low from sign-extending over the upper half. Example: high 1
        // and low -1 give 0x00000001FFFFFFFF; without the mask the result would be -1.
        return low & 0xffffffffL | (long) high << 32;
    }

    public static final long packFloatPair(float x, float y) {
        // The raw bits keep NaN payloads exactly as stored. The int is sign-extended when it is
        // widened to long, but the shift by 32 pushes those extra bits out.
        long floatToRawIntBits = Float.floatToRawIntBits(x);
        // Example: x 1.0f (bits 0x3F800000) and y -1.0f (bits 0xBF800000) pack to
        // 0x3F800000BF800000. The mask on y's bits keeps its sign from filling the upper half.
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | floatToRawIntBits << 32;
        int offsetInit = d0.a_2.b;
        return packed;
    }

    /**
     * Returns the shift needed for an ellipsized left-to-right line whose left edge is negative,
     * so that its visible text plus the ellipsis glyph fits the layout width. Every other line
     * gets 0.
     */
    public static final float ellipsisLeftOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        z_2 layoutCompatInit = B_2.a;
        // A paragraph direction of 1 is Layout.DIR_LEFT_TO_RIGHT. A negative lineLeft means the
        // line starts before the layout's left edge.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(line);
            // primaryHorizontal is the width from lineLeft to where the ellipsis starts; adding
            // the measured ellipsis gives the span actually drawn. Example: lineLeft -20, ellipsis
            // at x 180, glyph 10 wide, layout width 300. The span is 210 and the result is 20 + 90
            // = 110, or 20 + 45 = 65 when centred.
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float measureText = paint.measureText("…") + primaryHorizontal;
            if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                return Math.abs(lineLeft) + ((layout.getWidth() - measureText) / 2.0f);
            }
            return Math.abs(lineLeft) + (layout.getWidth() - measureText);
        }
        return 0.0f;
    }

    /**
     * Mirrors ellipsisLeftOffset for right-to-left lines that extend past the layout width. It
     * returns 0 for any line without an ellipsis or not in that position.
     */
    public static final float ellipsisRightOffset(Layout layout, int line, Paint paint) {
        z_2 layoutCompatInit = B_2.a;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            // -1 is Layout.DIR_RIGHT_TO_LEFT. The second test requires the line's right edge to
            // lie beyond the layout width.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float lineRight = layout.getLineRight(line) - primaryHorizontal;
                float measureText = paint.measureText("…") + lineRight;
                if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    // Example: width 300, lineRight 320, ellipsis at x 120, glyph 10 wide. The
                    // span is 210 and the result is -20 - 90 = -110, or -20 - 45 = -65 when
                    // centred; the negative value shifts the line left.
                    return (layout.getWidth() - layout.getLineRight(line)) - ((layout.getWidth() - measureText) / 2.0f);
                }
                return (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - measureText);
            }
        }
        return 0.0f;
    }

    /**
     * Returns the five-bit field that starts at shift. Example: value 704 (binary 1011000000) with
     * shift 5 gives 22. The mask makes the arithmetic shift of a negative value harmless.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Reads config.a directly, so a missing key and a key mapped to null both return null.
     */
    public static final Object getValueOrNull(j_2 config, v_2 key) {
        LinkedHashMap linkedHashMap = config.a;
        Object obj = linkedHashMap.get(key);
        if (obj == null) {
            return null;
        }
        return obj;
    }

    public static Object getParcelableCompat(String key, Bundle bundle) {
        // From API 34 the lookup goes to c_2.a. Below that, getParcelable is read untyped.
        if (Build.VERSION.SDK_INT >= 34) {
            return c_2.a(key, bundle);
        }
        Class<f.a_2> type = f.a_2.class;
        Parcelable parcelable = bundle.getParcelable(key);
        // Anything that is not an f.a_2 instance returns null, including a missing key, because
        // isInstance(null) is false.
        return !type.isInstance(parcelable) ? null : parcelable;
    }

    /**
     * Keeps one wrapper per holder. Repeated calls with the same database return the stored object
     * instead of allocating a new one.
     */
    public static A1.c_2 wrapDatabase(A.G_2 refHolder, SQLiteDatabase sqLiteDatabase) {
        A1.c_2 wrapped = (A1.c_2) refHolder.b;
        // A new wrapper is created and stored in refHolder.b when none exists or when i_2.a
        // rejects the stored wrapper's a against sqLiteDatabase.
        if (wrapped == null || !i_2.a(wrapped.a, sqLiteDatabase)) {
            wrapped = new A1.c_2(sqLiteDatabase);
            refHolder.b = wrapped;
        }
        return wrapped;
    }

    // Moves the work database and its side files into the no-backup directory.
    public static final void migrateWorkDatabase(Context context) {
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        // Everything depends on the main database still being in the default location. If it is
        // already gone, side files left behind are not moved either.
        if (databasePath.exists()) {
            F1.r_2.d().a(r_2.a, "Migrating WorkDatabase to the no-backup directory");
            File defaultPath = context.getDatabasePath("androidx.work.workdb");
            File noBackupPath = new File(G1.a_2.a.a(context), "androidx.work.workdb");
            String[] suffixes = r_2.b;
            int expectedSize = y_2.p(suffixes.length);
            // The map capacity is the y_2.p result for the suffix count, but never below 16.
            int capacity = expectedSize < 16 ? 16 : expectedSize;
            Map sideFiles = new LinkedHashMap<>(capacity);
            for (String suffix : suffixes) {
                sideFiles.put(new File(defaultPath.getPath() + suffix), new File(noBackupPath.getPath() + suffix));
            }
            Map migrations;
            // Side files are added first and the main database last. LinkedHashMap iterates in
            // insertion order, so the side files are renamed before the database itself; with no
            // suffixes, a singleton map holds only the database.
            if (sideFiles.isEmpty()) {
                migrations = Collections.singletonMap(defaultPath, noBackupPath);
            } else {
                LinkedHashMap allFiles = new LinkedHashMap<>(sideFiles);
                migrations = allFiles;
                allFiles.put(defaultPath, noBackupPath);
            }
            for (Map.Entry entry : (Set<Map.Entry>) migrations.entrySet()) {
                File source = (File) entry.getKey();
                File target = (File) entry.getValue();
                // Missing sources are skipped. An existing target only triggers a warning before
                // renameTo is tried, and a failed rename is logged rather than thrown, so the
                // method never reports a file-system failure to its caller.
                if (source.exists()) {
                    if (target.exists()) {
                        F1.r_2.d().g(r_2.a, "Over-writing contents of " + target);
                    }
                    String message = source.renameTo(target) ? "Migrated " + source + "to " + target
                            : "Renaming " + source + " to " + target + " failed";
                    F1.r_2.d().a(r_2.a, message);
                }
            }
        }
    }

    /**
     * Rounds the two float components of offset and packs them the way packIntPair does, with d's
     * value in the upper half and e's value in the lower. Example: 3.6 and -2.4 round to 4 and -2,
     * giving 0x00000004FFFFFFFE; Math.round sends -2.5 to -2.
     */
    public static final long roundOffset(long offset) {
        int round = Math.round(d0.c_2.d(offset));
        return Math.round(d0.c_2.e(offset)) & 0xffffffffL | (long) round << 32;
    }

    public static final h_2 rememberMailState(p_2 composer) {
        composer.R(-796080049);
        h_2 holder = (h_2) O1.f_2.S(new Object[0], h_2.d, U.i_2.c, composer, 3072, 4);
        // holder.c is overwritten on every call with the value read through m_2.a, so it always
        // reflects the current composition.
        holder.c = (k_2) composer.k(m_2.a);
        composer.p(false);
        return holder;
    }

    public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
        int sdk = Build.VERSION.SDK_INT;
        // From API 30, the work goes to d1.a_2.f. Below that, the text and selection are stored in
        // extras under the EditorInfoCompat keys through putSurroundingText.
        if (sdk >= 30) {
            d1.a_2.f(info, text);
        } else {
            java.util.Objects.requireNonNull(text);
            if (sdk >= 30) {
                d1.a_2.f(info, text);
            } else {
                int selStart = info.initialSelStart;
                int selEnd = info.initialSelEnd;
                // Normalises the selection so that start <= end; a backwards selection of 8 to 3
                // becomes 3 to 8.
                int start = selStart > selEnd ? selEnd : selStart;
                int end = selStart <= selEnd ? selEnd : selStart;
                int length = text.length();
                // A start below 0, or an end past the text, stores null with 0 and 0. This clears
                // any earlier value instead of storing a selection that does not fit the text.
                if (start >= 0 && end <= length) {
                    int variation = info.inputType & 0xfff;
                    // Password-like inputs never expose their text.
                    if (variation != 129 && variation != 225 && variation != 18) {
                        // Text of up to 2048 chars is stored whole, with the selection indices
                        // unchanged.
                        if (length <= 2048) {
                            putSurroundingText(info, text, start, end);
                        } else {
                            // Trim to at most 2048 chars around the selection, keeping surrogate pairs intact.
                            int selectionLength = end - start;
                            // A selection longer than 1024 chars is left out of the stored text.
                            // Only context from both sides is kept, and the cursor collapses
                            // between them.
                            int keptSelection = selectionLength > 1024 ? 0 : selectionLength;
                            int textAfter = text.length() - end;
                            int budget = 2048 - keptSelection;
                            // The text before the selection gets at most 80 percent of the budget.
                            // Example: length 5000, selection 3000 to 3010, budget 2038, cap 1630.
                            // afterCount = min(1990, 408) = 408 and beforeCount = min(3000, 1630)
                            // = 1630, so from = 1370.
                            int afterCount = Math.min(textAfter, budget - Math.min(start, (int) (budget * 0.8)));
                            int beforeCount = Math.min(start, budget - afterCount);
                            int from = start - beforeCount;
                            // A window that would start on the second half of a surrogate pair
                            // drops that char and shrinks beforeCount. A window ending on the
                            // first half of a pair shrinks afterCount.
                            if (Character.isLowSurrogate(text.charAt(from))) {
                                from++;
                                beforeCount--;
                            }
                            if (Character.isHighSurrogate(text.charAt(end + afterCount - 1))) {
                                afterCount--;
                            }
                            int newSelectionEnd = beforeCount + keptSelection;
                            int total = newSelectionEnd + afterCount;
                            // With the selection kept, one contiguous subsequence is stored. In
                            // the example that is 1370 to 3418, with selection head 1630 and end
                            // 1640. With the selection dropped, the two sides are concatenated and
                            // head equals end equals beforeCount.
                            putSurroundingText(info, keptSelection != selectionLength
                                    ? TextUtils.concat(text.subSequence(from, from + beforeCount),
                                    text.subSequence(end, afterCount + end))
                                    : text.subSequence(from, total + from), beforeCount, newSelectionEnd);
                        }
                    } else {
                        putSurroundingText(info, null, 0, 0);
                    }
                } else {
                    putSurroundingText(info, null, 0, 0);
                }
            }
        }
    }

    public static void setStylusHandwritingEnabled(EditorInfo info, boolean enabled) {
        int compatInit = b_2.a;
        int sdk = Build.VERSION.SDK_INT;
        // API 35 and later always calls i1.a_2.a. On API 34 it is called only on pre-release
        // builds whose codename sorts at or after the required name. Everything older relies on
        // the extras alone.
        if (sdk < 35) {
            if (sdk >= 34) {
                String codename = Build.VERSION.CODENAME;
                if (!"REL".equals(codename)) {
                    Locale locale = Locale.ROOT;
                    String current = codename.toUpperCase(locale);
                    String required = "VanillaIceCream".toUpperCase(locale);
                    // Compares both strings in uppercase under Locale.ROOT, so case differences
                    // between codenames do not matter.
                    if (current.compareTo(required) >= 0) {
                        i1.a_2.a(info, enabled);
                    }
                }
            }
        } else {
            i1.a_2.a(info, enabled);
        }
        // The extras flag is written on every API level, so readers that only look at extras see
        // the same value.
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    /**
     * Creates the extras bundle if needed and overwrites all three keys together, so text and
     * selection never come from different calls.
     */
    public static void putSurroundingText(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        // A new SpannableStringBuilder copies the text and its spans. Passing null text stores
        // null under the text key, while the two ints are still written.
        SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    public static String escapeBytesToString(com.google.crypto.tink.shaded.protobuf.j_2 bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int index = 0; index < bytes.size(); index++) {
            byte b = bytes.b(index);
            // 34, 39 and 92 are the ASCII codes for the double quote, the apostrophe and the
            // backslash, each escaped with a leading backslash. Codes 7 to 13 get their
            // single-letter escapes.
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Printable ASCII from space (32) to tilde (126) is copied as is.
                                if (b >= 32 && b <= 126) {
                                    sb.append((char) b);
                                    break;
                                } else {
                                    // Octal escape for non-printable bytes.
                                    sb.append('\\');
                                    // The signed byte is widened to int, but the three masks keep
                                    // just eight bits. Example: byte 0xFF (-1) becomes \377, 0
                                    // becomes \000 and 127 becomes \177.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Builds both edges from the same layoutInfo and the same crossed flag, once with atStart true
     * and once with false. The flag is also stored in the result.
     */
    public static final C.q_2 createSelectionBounds(C.S_2 selection, C.k_2 selectAll) {
        boolean crossed = selection.e() == 1;
        C.o_2 layoutInfo = (C.o_2) selection.d;
        return new C.q_2(computeOffsetForEdge(layoutInfo, crossed, true, selectAll), computeOffsetForEdge(layoutInfo, crossed, false, selectAll), crossed);
    }

    public static final C.p_2 computeOffsetForEdge(C.o_2 layoutInfo, boolean reversed, boolean atStart, C.k_2 boundary) {
        // The boundary lookup starts from layoutInfo.b for the start edge and layoutInfo.c for the
        // end edge.
        long range = boundary.a(layoutInfo, atStart ? layoutInfo.b : layoutInfo.c);
        // The returned range packs two ints. The upper half is used when exactly one of reversed
        // and atStart is true, the lower half otherwise. Example: the start edge with reversed
        // false takes the upper half, while the same edge reversed takes the lower half.
        if (reversed ^ atStart) {
            int rangeInit = J_2.c;
            return layoutInfo.a((int) (range >> 32));
        }
        int rangeInit = J_2.c;
        return layoutInfo.a((int) (range & 4294967295L));
    }

    public static final C.p_2 withOffset(C.p_2 anchor, C.o_2 layoutInfo, int offset) {
        // Keeps anchor.c and swaps in the given offset together with the value H_2.a reports for
        // it.
        return new C.p_2(((H_2) layoutInfo.e).a(offset), offset, anchor.c);
    }

    public static final C.p_2 computeSelectionOffset(C.S_2 selection, C.o_2 layout, C.p_2 previousSelectionOffset) {
        // When the handles are crossed, the moving end is rawStart; otherwise it is rawEnd.
        boolean handlesCrossed = selection.b;
        int rawEnd = layout.c;
        int rawStart = layout.b;
        int offset;
        if (handlesCrossed) {
            offset = rawStart;
        } else {
            offset = rawEnd;
        }
        j2.f_2 mode = j2.f_2.NONE;
        // lazyLine and lazyAdjusted are computed only when a branch reads getValue. The cheap
        // paths never build the adjusted offset.
        j2.d_2 lazyLine = j2.e_2.m(mode, new C.u_2(layout, offset));
        int otherOffset = handlesCrossed ? rawEnd : rawStart;
        j2.d_2 lazyAdjusted = j2.e_2.m(mode, new C.t_2(layout, offset, otherOffset, selection, lazyLine));
        // When the previous offset's c is not 1, the adjusted offset is used without further
        // checks.
        if (1L != previousSelectionOffset.c) {
            previousSelectionOffset = (C.p_2) lazyAdjusted.getValue();
        } else {
            int previousRawOffset = layout.d;
            // An offset equal to the last raw offset keeps previousSelectionOffset unchanged.
            if (offset != previousRawOffset) {
                H_2 textLayout = (H_2) layout.e;
                int previousLine = textLayout.e(previousRawOffset);
                // Moving to another line always takes the adjusted offset, whatever the direction.
                if (((Number) lazyLine.getValue()).intValue() != previousLine) {
                    previousSelectionOffset = (C.p_2) lazyAdjusted.getValue();
                } else {
                    int previousOffset = previousSelectionOffset.b;
                    long wordBoundary = textLayout.k(previousOffset);
                    // rawStart >= rawEnd && rawStart > rawEnd reduces to rawStart > rawEnd. XOR
                    // with handlesCrossed picks whether moving to a smaller or a larger offset
                    // counts as extending. A previous raw offset of -1 always counts.
                    if (previousRawOffset == -1 || offset != previousRawOffset
                            && ((handlesCrossed ^ (rawStart >= rawEnd && rawStart > rawEnd)) ? offset < previousRawOffset
                            : offset > previousRawOffset)) {
                        int rangeInit = J_2.c;
                        // When extending, a previous offset strictly inside the range from
                        // textLayout.k gives way to the raw offset, while one on either edge of
                        // that range takes the adjusted offset. When not extending, the raw offset
                        // is used.
                        if (previousOffset != (int) (wordBoundary >> 32)
                                && previousOffset != (int) (0xffffffffL & wordBoundary)) {
                            previousSelectionOffset = layout.a(offset);
                        } else {
                            previousSelectionOffset = (C.p_2) lazyAdjusted.getValue();
                        }
                    } else {
                        previousSelectionOffset = layout.a(offset);
                    }
                }
            }
        }
        return previousSelectionOffset;
    }

    public static final Object awaitCoroutineResult(q_2 coroutine, q_2 receiver, v2.e_2 block) {
        Object result;
        try {
            // Any throwable from the block is turned into an F2.o_2 result rather than leaving
            // this method directly.
            result = block.i(receiver, coroutine);
        } catch (Throwable th) {
            result = new F2.o_2(th, false);
        }
        Object serialized = o2.a_2.COROUTINE_SUSPENDED;
        // A suspended block returns the COROUTINE_SUSPENDED marker untouched. Otherwise the result
        // goes through coroutine.W, and a state equal to F2.z_2.e also leaves the marker in place.
        if (result != serialized) {
            Object state = coroutine.W(result);
            if (state != F2.z_2.e) {
                if (state instanceof F2.o_2) {
                    // A failed state rethrows its stored throwable through sneakyThrow, so checked
                    // exceptions are rethrown without being wrapped.
                    throw sneakyThrow(((F2.o_2) state).a);
                }
                serialized = F2.z_2.x(state);
            }
        }
        return serialized;
    }

    public static final Object synthesizeTypeface(int synthesis, Object typeface, E font, K0.y_2 requestedWeight,
            int requestedStyle) {
        // Anything that is not a Typeface is returned untouched.
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        int style = 1;
        boolean synthesizeWeight;
        // Weight is synthesized only under synthesis value 1 or 2, when the font's weight differs
        // from the request, the request is at least the bold weight held in bold, and the font's
        // weight is below it.
        if ((K0.v_2.a(synthesis, 1) || K0.v_2.a(synthesis, 2)) && !i_2.a(font.b, requestedWeight)) {
            K0.y_2 bold = K0.y_2.d;
            synthesizeWeight = requestedWeight.a(bold) >= 0 && i_2.g(font.b.a, bold.a) < 0;
        } else {
            synthesizeWeight = false;
        }
        // Style is synthesized under synthesis value 1 or 3 when requestedStyle differs from
        // font.c. If neither weight nor style needs synthesis, the input comes back as is.
        boolean synthesizeStyle = (K0.v_2.a(synthesis, 1) || K0.v_2.a(synthesis, 3))
                && !K0.u_2.a(requestedStyle, font.c);
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface;
        }
        Typeface result;
        if (Build.VERSION.SDK_INT < 28) {
            // style starts at 1 (Typeface.BOLD) and stays 1 when only weight is synthesized.
            // Weight with italic gives 3 (BOLD_ITALIC). Italic alone gives 2 (ITALIC), and a style
            // change to upright gives 0 (NORMAL).
            boolean italic = synthesizeStyle && K0.u_2.a(requestedStyle, 1);
            if (italic && synthesizeWeight) {
                style = 3;
            } else if (!synthesizeWeight) {
                style = italic ? 2 : 0;
            }
            result = Typeface.create((Typeface) typeface, style);
        } else {
            // From API 28, an explicit weight and italic flag are passed. Whatever is not
            // synthesized comes from the font itself, so a weight-only change keeps the font's own
            // italic setting.
            int weight = synthesizeWeight ? requestedWeight.a : font.b.a;
            boolean italic = synthesizeStyle ? K0.u_2.a(requestedStyle, 1) : K0.u_2.a(font.c, 1);
            result = I_2.a.a((Typeface) typeface, weight, italic);
        }
        return result;
    }

    // Walks the semantics tree and collects visible nodes that can scroll.
    public static final void collectScrollableNodes(D0.p_2 node, int depth, C0.k_2 out) {
        // The stack's initial array holds 16 entries. Children of a node without a scroll action
        // are added back to it, so the search reaches through non-scrolling wrappers.
        N.d_2 stack = new N.d_2(new D0.p_2[16]);
        List children = node.g(false, false, false);
        outer:
        while (true) {
            stack.d(stack.c, children);
            while (stack.m()) {
                D0.p_2 child = (D0.p_2) stack.o(stack.c - 1);
                // Only nodes that pass N_2.w and lack the key in hiddenKey are considered. A node
                // failing either test is dropped along with its whole subtree.
                if (N_2.w(child)) {
                    v_2 hiddenKey = s_2.i;
                    j_2 config = child.d;
                    LinkedHashMap properties = config.a;
                    if (properties.containsKey(hiddenKey)) {
                        continue;
                    }
                    Z_2 coordinator = child.c();
                    // A considered node without a coordinator is treated as an error, and the
                    // method does not return normally.
                    if (coordinator == null) {
                        k1.d_2.r("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    d0.d_2 bounds = T_2.e(coordinator);
                    int left = Math.round(bounds.a);
                    int top = Math.round(bounds.b);
                    int right = Math.round(bounds.c);
                    int bottom = Math.round(bounds.d);
                    R0.i_2 rect = new R0.i_2(left, top, right, bottom);
                    // Bounds are rounded to whole pixels. A node whose rounded width or height is
                    // zero or negative is dropped together with its subtree.
                    if (left < right && top < bottom) {
                        v_2 scrollByKey = D0.i_2.e;
                        v2.e_2 scrollBy = (v2.e_2) config.a.get(scrollByKey);
                        D0.h_2 axisRange = (D0.h_2) properties.get(s_2.p);
                        // A node counts as scrollable only when it has both the scrollBy action
                        // and the axis range, and the value from axisRange.b is above 0. A
                        // scrollable whose range is currently empty falls through to its children.
                        if (scrollBy != null && axisRange != null
                                && ((Number) ((v2.a_2) axisRange.b).a()).floatValue() > 0.0F) {
                            int nextDepth = depth + 1;
                            out.j(new C0.m_2(child, nextDepth, rect, coordinator));
                            // A matched node is recorded at depth + 1, and its subtree is searched
                            // by a separate recursive call. Nested scrollables therefore get
                            // deeper depths, while the outer loop continues with the remaining
                            // siblings.
                            collectScrollableNodes(child, nextDepth, out);
                            continue;
                        }
                        // A non-matching node's children are pushed onto the same stack and stay
                        // at the current depth.
                        children = child.g(false, false, false);
                        continue outer;
                    }
                }
            }
            return;
        }
    }

    public static F0.b_2 createParagraph(String text, F0.K_2 style, long width, R0.b_2 density, K0.m_2 resourceLoader, k2.t_2 annotations, int maxLines, int defaultsMask) {
        k2.t_2 emptyList = k2.t_2.a;
        // When bit 32 of defaultsMask is set, the passed annotations are ignored and the empty
        // list is used; for example, a mask of 32 drops them.
        k2.t_2 annotations2 = (32 & defaultsMask) != 0 ? emptyList : annotations;
        N0.c_2 paragraphIntrinsics = new N0.c_2(text, style, annotations2, emptyList, resourceLoader, density);
        return new F0.b_2(paragraphIntrinsics, maxLines, false, width);
    }

    /**
     * These three abstract members are why MailHelpers is abstract. Every other member is static
     * and needs no instance.
     */
    public abstract A1.h_2 getSynchronousResult(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract Intent createIntent(Context context, Object input);

    public static final boolean isInsideNodeBounds(a0.d_2 node, long position) {
        // Returns false unless the node's a_3.n_3 flag and its coordinator's M.n_3 flag are both
        // set, before any geometry is read.
        if (!((X.p_2) node).a_3.n_3) {
            return false;
        }
        w0.t_2 coordinator = (w0.t_2) w0.f_2.t(node).z.c;
        if (!coordinator.M.n_3) {
            return false;
        }
        // size packs width in the upper 32 bits and height in the lower 32. topLeft is
        // coordinator.L applied to offset 0.
        long size = coordinator.c;
        long topLeft = coordinator.L(0L);
        float left = d0.c_2.d(topLeft);
        float top = d0.c_2.e(topLeft);
        float x = d0.c_2.d(position);
        // Edges are inclusive. Example: topLeft (10, 20) with size 100 by 50 accepts x from 10 to
        // 110 and y from 20 to 70, so the corner (110, 70) is inside.
        return left <= x && x <= left + ((float) ((int) (size >> 32))) && top <= d0.c_2.e(position) && d0.c_2.e(position) <= top + ((float) ((int) (size & 4294967295L)));
    }

    /**
     * Returns a new array two longer, with first and second at index and later elements shifted
     * right by two. Example: [a, b, c] with index 1 gives [a, first, second, b, c]; index may
     * range from 0 to arr.length.
     */
    public static final Object[] insertPair(Object[] arr, int index, Object first, Object second) {
        Object[] objArr = new Object[arr.length + 2];
        k2.k_2.u(arr, objArr, 0, index, 6);
        k2.k_2.s(arr, objArr, index + 2, index, arr.length);
        objArr[index] = first;
        objArr[index + 1] = second;
        return objArr;
    }

    /**
     * Returns a new array without the two elements at index and index + 1. Example: [a, x, y, b]
     * with index 1 gives [a, b]; index + 2 must not exceed arr.length.
     */
    public static final Object[] removePairAt(int index, Object[] arr) {
        Object[] objArr = new Object[arr.length - 2];
        k2.k_2.u(arr, objArr, 0, index, 6);
        k2.k_2.s(arr, objArr, index, index + 2, arr.length);
        return objArr;
    }

    /**
     * Returns a new array without the element at index. Example: [a, b, c] with index 0 gives [b,
     * c]; an empty arr fails with a negative array size.
     */
    public static final Object[] removeElementAt(int index, Object[] arr) {
        Object[] objArr = new Object[arr.length - 1];
        k2.k_2.u(arr, objArr, 0, index, 6);
        k2.k_2.s(arr, objArr, index, index + 1, arr.length);
        return objArr;
    }

    public static final void checkIndexInBounds(int index, List list) {
        int size = list.size();
        // Valid indices run from 0 to size - 1, so an empty list rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    public static final void checkRangeBounds(List list, int fromIndex, int toIndex) {
        int size = list.size();
        // The order check runs first. With a size of 3, (5, 2) reports out-of-order indices rather
        // than out of bounds; (2, 2) and (0, 3) pass, and an empty range is accepted.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(B.j_2.g("fromIndex (", fromIndex, ") is less than 0."));
        }
        // toIndex may equal size, as an exclusive end; only a larger value throws.
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
