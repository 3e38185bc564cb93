package com.lorrotra.house.keeper.utils;

import java.math.BigDecimal;

/**
 * Number formatting for amounts and meter readings.
 */
public class NumberUtil {

    /** The number with two decimals, rounded half up, e.g. 1500.5 gives "1500.50". */
    public static String remainPoint2(double number) {
        return new BigDecimal(String.valueOf(number)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
