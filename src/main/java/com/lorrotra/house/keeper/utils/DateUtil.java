package com.lorrotra.house.keeper.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them and the server takes them.
 */
public class DateUtil {

    /** Today, as yyyy-MM-dd. */
    public static String getCurrentDay() {
        // Each call builds its own SimpleDateFormat, as one instance is not safe to share between
        // threads. Locale.CHINA keeps the digits and 年/月 independent of the device's language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** The day of a server date or time stamp, as yyyy-MM-dd. */
    public static String getYMD(String date) {
        // Only full time stamps are cut. A bare "2026-07-01" fails the parse and comes back as it
        // is, already the day.
        return getYMD2(date);
    }

    /** Now, as yyyy-MM-dd HH:mm. */
    public static String getCurrentTime2() {
        return getCurrentTime3(new Date());
    }

    /** The date, as yyyy-MM-dd HH:mm (this format sorts in time order). */
    public static String getCurrentTime3(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** Now, as yyyy-MM-dd HH:mm:ss. */
    public static String getCurrDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** A time in milliseconds, as yyyy-MM-dd HH:mm:ss. */
    public static String getDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** A time in milliseconds, as yyyy-MM-dd HH:mm. */
    public static String getDateTime2(long millis) {
        return getCurrentTime3(new Date(millis));
    }

    /** The day of a server time stamp "yyyy-MM-dd HH:mm:ss", as "yyyy-MM-dd"; other text as it is. */
    public static String getYMD2(String dateTime) {
        // Null gives "", never null.
        if (dateTime == null) {
            return "";
        }
        try {
            // Parsing is lenient and reads only a prefix. "2026-02-30 10:00:00" gives
            // "2026-03-02", and "2026-07-01 09:30:15.0" gives "2026-07-01".
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(in.parse(dateTime));
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /** The current time as yyyyMMddHHmmss, e.g. 20260801093015, for file names. */
    public static String getCurrentTime4() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * The days are indexed by Calendar.DAY_OF_WEEK - 1, where Sunday is 1, so Sunday comes first.
     */
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Yesterday, as yyyy-MM-dd. */
    public static String getYesterDay() {
        Calendar day = Calendar.getInstance();
        // This rolls across months and years; on 1 March it gives the last day of February.
        day.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
    }

    /** The weekday of a day given as yyyy-MM-dd, e.g. 周一; other text as it is. */
    public static String getCurrentWeekStr(String day) {
        try {
            Calendar date = Calendar.getInstance();
            date.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day));
            // For example, "2024-01-01" gives 周一. Null text comes back as null.
            return WEEKDAYS[date.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException | NullPointerException e) {
            return day;
        }
    }

    /** The month and day of a day given as yyyy-MM-dd, as MM-dd; other text as it is. */
    public static String getCurrentMonthStr(String day) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day);
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
        } catch (ParseException | NullPointerException e) {
            return day;
        }
    }

    /** This month, as yyyy年MM月. */
    public static String getCurrenMonthWithStr() {
        return getMonthByDate(new Date());
    }

    /** The month of a date, as yyyy年MM月. */
    public static String getMonthByDate(Date date) {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date);
    }

    /** This month's number alone, e.g. 7. */
    public static String getCurrenMonthWithoutStr() {
        return getMonthByDateWithoutStr(new Date());
    }

    /** The month's number of a date alone, e.g. 7. */
    public static String getMonthByDateWithoutStr(Date date) {
        // "M" leaves out padding, so July is "7", not "07".
        return new SimpleDateFormat("M", Locale.CHINA).format(date);
    }

    /** This year alone, e.g. 2026. */
    public static String getCurrentYeadWithoutStr() {
        return getYeadByDateWithoutStr(new Date());
    }

    /** The year of a date alone, e.g. 2026. */
    public static String getYeadByDateWithoutStr(Date date) {
        return new SimpleDateFormat("yyyy", Locale.CHINA).format(date);
    }

    /** This month, as yyyy-MM. */
    public static String getCurrenMonth() {
        return getDateTimeEndMon(new Date());
    }

    /** The month of a date, as yyyy-MM. */
    public static String getDateTimeEndMon(Date date) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
    }

    /** This month without the month's leading zero, as yyyy-M, e.g. 2026-7. */
    public static String getCurrenMonthNoPrefix() {
        return getDateTimeEndMonNoPrefix(new Date());
    }

    /** The month of a date without the month's leading zero, as yyyy-M, e.g. 2026-7. */
    public static String getDateTimeEndMonNoPrefix(Date date) {
        return new SimpleDateFormat("yyyy-M", Locale.CHINA).format(date);
    }

    /** A date as the screens show a day, yyyy-MM-dd. */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** A date as the close-rent screens show a day of the period, yyyy-MM-dd. */
    public static String getTime2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** Now, as a reading's time yyyy-MM-dd HH:mm:ss. */
    public static String getCurrenDay3() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** A shown day (yyyy-M-d, leading zeros optional) as the server takes it, yyyy-MM-dd; other text as it is. */
    public static String getCurrenDayNoPrefix3(String day) {
        // "yyyy-M-d" accepts padded and unpadded parts: "2026-7-1" gives "2026-07-01".
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(day));
        } catch (ParseException | NullPointerException e) {
            return day;
        }
    }

    /** A server day (yyyy-M-d, leading zeros optional) as the screens show it, yyyy-MM-dd; other text as it is. */
    public static String getCurrenDayNoPrefix5(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(day));
        } catch (ParseException | NullPointerException e) {
            return day;
        }
    }

    /** A day given as yyyy-MM-dd, as yyyy/MM/dd; other text as it is. */
    public static String getTimeWithSlash(String day) {
        try {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day));
        } catch (ParseException | NullPointerException e) {
            return day;
        }
    }

    /** A time left, as minutes and seconds mm:ss (the hours are the callers' "00:"). */
    public static String getMinuteSecond(long millis) {
        // Whole hours drop out. 125000 ms is 125 s and gives "02:05"; 3725000 ms gives "02:05"
        // too.
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60 % 60, seconds % 60);
    }

    /** The day of a server date or time stamp, as yyyy-MM-dd. */
    public static String getDateDay(String date) {
        // The first ten characters are taken unchecked, so the day must be zero-padded.
        // "2026-07-01 09:30" gives "2026-07-01". Null and shorter text come back as they are.
        return date == null || date.length() < 10 ? date : date.substring(0, 10);
    }

    /** The day after a day given as yyyy-MM-dd. */
    public static String getSpecifiedDayAfter(String day) {
        return addToDay(day, Calendar.DAY_OF_MONTH, 1);
    }

    /** The day before a day given as yyyy-MM-dd. */
    public static String getSpecifiedDayBefore(String day) {
        return addToDay(day, Calendar.DAY_OF_MONTH, -1);
    }

    /** The same day a year later, yyyy-MM-dd. */
    public static String getNextYear(String day) {
        return addToDay(day, Calendar.YEAR, 1);
    }

    /**
     * Calendar.add carries over: "2026-12-31" plus one day gives "2027-01-01". "2024-02-29" plus
     * one year gives "2025-02-28". Unparsable or null text comes back as it is.
     */
    private static String addToDay(String day, int field, int amount) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(day));
            calendar.add(field, amount);
            return format.format(calendar.getTime());
        } catch (ParseException | NullPointerException e) {
            return day;
        }
    }

    /** The last day of a month (1-12), yyyy-MM-dd. */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes the time of day. The month is 1-based here but 0-based in Calendar:
        // (2024, 2) gives "2024-02-29".
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /** A picked day yyyy-MM-dd as a date; today when the text is no day. */
    public static Date getSelectDate(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day);
        } catch (ParseException | NullPointerException e) {
            // Unparsable or null text gives now, so a caller cannot tell a bad day from today.
            return new Date();
        }
    }

    /** The day after a date, yyyy-MM-dd. */
    public static String getNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /** Whether two days in the format lie more than the given number of days apart. */
    public static boolean timeDifference(SimpleDateFormat format, int days, String start, String end) {
        try {
            // The order of the two days does not matter. Whole days are floored before comparing:
            // with days 30, exactly 30 days gives false and 31 days gives true.
            long millis = Math.abs(format.parse(end).getTime() - format.parse(start).getTime());
            return millis / (24L * 60 * 60 * 1000) > days;
        } catch (ParseException | NullPointerException e) {
            // Unparsable or null text counts as not too far apart.
            return false;
        }
    }
}
