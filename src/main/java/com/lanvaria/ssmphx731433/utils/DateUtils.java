package com.lanvaria.ssmphx731433.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates as the server writes them ("yyyy-MM-dd HH:mm:ss") and the forms the screens show. */
public class DateUtils {
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    private static final String YMD = "yyyy-MM-dd";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getCurrentYMDHMS() {
        return format(new Date(), YMDHMS);
    }

    public static String getCurrentYMD() {
        return format(new Date(), YMD);
    }

    public static String getCurrentYM() {
        return format(new Date(), "yyyy-MM");
    }

    /** Today as yyyyMMdd. */
    public static String getCurrentYYMMDD() {
        return format(new Date(), "yyyyMMdd");
    }

    /** The day n days before today, yyyy-MM-dd. */
    public static String getBeforeYMD(int days) {
        return getDayAgoOrAfterString(-days);
    }

    /** Today moved by days (negative: earlier), yyyy-MM-dd. */
    public static String getDayAgoOrAfterString(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return format(c.getTime(), YMD);
    }

    /** Monday of the current week, yyyy-MM-dd. */
    public static String getFirstDayByCurrentWeek() {
        Calendar c = Calendar.getInstance();
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        int back = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return format(c.getTime(), YMD);
    }

    /** The first day of the current month, yyyy-MM-dd. */
    public static String getFirstDayByCurrentMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return format(c.getTime(), YMD);
    }

    /** Milliseconds since the epoch as yyyy-MM-dd HH:mm. */
    public static String getY_M_D_H_M(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    /** A "yyyy-MM-dd HH:mm:ss" time as milliseconds since the epoch, in text; "0" when unreadable. */
    public static String dateToStamp(String datetime) {
        Date date = parse(datetime);
        return String.valueOf(date == null ? 0L : date.getTime());
    }

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss", or without seconds, or a date only) in the given
     * pattern; the text unchanged when it cannot be read.
     */
    public static String getYMDHMByPattern(String datetime, String pattern) {
        Date date = parse(datetime);
        return date == null ? (datetime == null ? "" : datetime) : format(date, pattern);
    }

    private static Date parse(String datetime) {
        if (datetime == null) return null;
        String text = datetime.trim().replace('/', '-');
        for (String pattern : new String[]{YMDHMS, "yyyy-MM-dd HH:mm", YMD}) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
                sdf.setLenient(false);
                return sdf.parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
