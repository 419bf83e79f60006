/*
 * Turns epoch milliseconds, byte counts and HTML into display strings, and every date pattern and
 * number format uses RU_LOCALE. Each date method builds a new SimpleDateFormat per call, so no
 * formatter instance is shared between callers.
 */
package app.mail.ui;

import android.text.Html;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class FormatUtils {
    public static final Locale RU_LOCALE = new Locale("ru");

    public static final String formatDateTime(long millis) {
        String formatted;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMMM yyyy, HH:mm", RU_LOCALE);
        Date date = new Date(millis);
        formatted = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String formatFileSize(long size) {
        // Negative sizes yield an empty string rather than a number with a unit.
        if (size < 0) {
            return "";
        }
        if (size < 1024) {
            return size + " \u0411";
        }
        // Below 1048576 the count is whole multiples of 1024, truncated: 1536 gives 1 with the
        // second unit, and 500 gives 500 with the first.
        if (size < 1048576) {
            return (size / 1024) + " \u041a\u0411";
        }
        // Larger sizes keep one decimal, with the ru locale's comma as separator: 3145728 gives
        // 3,0 with the third unit.
        return String.format(RU_LOCALE, "%.1f \u041c\u0411", new Object[]{Double.valueOf(size / 1048576.0d)});
    }

    public static final String formatRelativeDate(long millis) {
        Calendar then = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Both calendars use the default time zone. The same year and day of year as now gives
        // HH:mm, such as 09:05.
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR) || then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM", RU_LOCALE);
                Date date = new Date(millis);
                String str = simpleDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                // Any trailing '.' characters are trimmed from the day and short month result.
                return StringsKt.trimEnd(str, '.');
            }
            // A timestamp in any other year gives the numeric day, month and four-digit year.
            String str2 = new SimpleDateFormat("dd.MM.yyyy", RU_LOCALE).format(new Date(millis));
            Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
            return str2;
        }
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", RU_LOCALE);
        Date date2 = new Date(millis);
        String str3 = simpleDateFormat2.format(date2);
        Intrinsics.checkNotNullExpressionValue(str3, "format(...)");
        return str3;
    }

    public static final String stripHtml(String html) {
        // html must be non-null; checkNotNullParameter throws on null before Html.fromHtml runs.
        Intrinsics.checkNotNullParameter(html, "html");
        // Compact mode; the text is trimmed after the markup is removed.
        return StringsKt.trim(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString()).toString();
    }
}
