package com.lorrotra.house.keeper.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show and send them.
 */
public class DateUtil {

    /** The current time as yyyyMMddHHmmss, e.g. 20260801093015, for file names. */
    public static String getCurrentTime4() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
