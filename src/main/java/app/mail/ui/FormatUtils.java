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

    /**
     * Formats epoch milliseconds in the default time zone with Russian month names, as day, full
     * month, year and 24-hour time.
     */
    public static final String formatDateTime(long j) {
        String str;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMMM yyyy, HH:mm", RU_LOCALE);
        Date date = new Date(j);
        str = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    /**
     * A negative size gives an empty string and values under 1024 print as whole bytes. Kilobytes
     * are truncated, so 1536 gives 1. From 1048576 up it shows one decimal in the Russian locale,
     * so 1572864 gives "1,5".
     */
    public static final String formatFileSize(long j) {
        if (j < 0) {
            return "";
        }
        if (j < 1024) {
            return j + " \u0411";
        }
        if (j < 1048576) {
            return (j / 1024) + " \u041a\u0411";
        }
        return String.format(RU_LOCALE, "%.1f \u041c\u0411", new Object[]{Double.valueOf(j / 1048576.0d)});
    }

    /**
     * A date today shows only the time, and a date in the current year shows day and short month
     * with trailing periods trimmed. Anything else shows dd.MM.yyyy. Both calendars use the
     * default time zone.
     */
    public static final String formatRelativeDate(long j) {
        Calendar calendarI = Calendar.getInstance();
        Calendar calendarI2 = Calendar.getInstance();
        calendarI.setTimeInMillis(j);
        // Field 1 is the year, field 6 the day of the year.
        if (calendarI.get(1) != calendarI2.get(1) || calendarI.get(6) != calendarI2.get(6)) {
            if (calendarI.get(1) == calendarI2.get(1)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM", RU_LOCALE);
                Date date = new Date(j);
                String str = simpleDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                return StringsKt.trimEnd(str, '.');
            }
            String str2 = new SimpleDateFormat("dd.MM.yyyy", RU_LOCALE).format(new Date(j));
            Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
            return str2;
        }
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", RU_LOCALE);
        Date date2 = new Date(j);
        String str3 = simpleDateFormat2.format(date2);
        Intrinsics.checkNotNullExpressionValue(str3, "format(...)");
        return str3;
    }

    public static final String stripHtml(String str) {
        Intrinsics.checkNotNullParameter(str, "html");
        // Flags 63 select compact mode, and the text is trimmed after the markup is removed.
        return StringsKt.trim(Html.fromHtml(str, 63).toString()).toString();
    }
}
