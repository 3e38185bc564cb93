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

    /** A name with all but its first character hidden, e.g. 张**; "" for none. */
    public static String hideName(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        StringBuilder hidden = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            hidden.append('*');
        }
        return hidden.toString();
    }

    /** A phone number with its middle four digits hidden, e.g. 138****0001; other text as it is. */
    public static String hidePhoneNum(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** An ID number with all but its first and last four characters hidden; shorter text as it is. */
    public static String hideId(String id) {
        if (id == null || id.length() <= 8) {
            return id == null ? "" : id;
        }
        StringBuilder hidden = new StringBuilder(id.substring(0, 4));
        for (int i = 4; i < id.length() - 4; i++) {
            hidden.append('*');
        }
        return hidden.append(id.substring(id.length() - 4)).toString();
    }
}
