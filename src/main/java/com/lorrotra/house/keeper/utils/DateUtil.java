package com.lorrotra.house.keeper.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them and the server takes them.
 */
public class DateUtil {

    /** Today, as yyyy-MM-dd. */
    public static String getCurrentDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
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
        if (dateTime == null) {
            return "";
        }
        try {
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
}
