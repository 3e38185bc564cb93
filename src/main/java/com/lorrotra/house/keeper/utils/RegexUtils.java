package com.lorrotra.house.keeper.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types: phone numbers, ID card numbers, amounts, days of a month.
 */
public class RegexUtils {

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean checkMobile(String mobile) {
        return mobile != null && Pattern.matches("1[3-9]\\d{9}", mobile);
    }

    /** A resident ID card number: 18 characters, the last a digit or X. */
    public static boolean checkIdCard(String idCard) {
        return idCard != null && Pattern.matches("\\d{17}[\\dXx]", idCard);
    }

    public static boolean isContainChinese(String str) {
        return str != null && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(str).find();
    }

    /** An amount as it is being typed: digits, then at most one point and two decimals. */
    public static boolean isOnlyPointNumber(String number) {
        return number != null && Pattern.matches("\\d+(\\.\\d{0,2})?", number);
    }

    /** A day of the month, 1 to 31. */
    public static boolean IsDay(String day) {
        return day != null && Pattern.matches("[1-9]|[12]\\d|3[01]", day);
    }
}
