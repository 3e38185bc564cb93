package com.lorrotra.house.keeper.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates as the screens show them.
 */
public class DateUtil {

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
}
