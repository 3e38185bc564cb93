package com.lorrotra.house.keeper.model.password;

/**
 * The reply of showhouse/getPwdInfo, the first form of the password detail; the screens read the
 * second form (PasswordDetailBean2), so nothing is read from this one.
 */
public class PasswordDetailBean {
}
