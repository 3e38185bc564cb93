package com.alibaba.security.realidentity;

/**
 * Stand-in (see RPVerify): the outcome of a check as the client sees it.
 */
public enum RPResult {
    NOT_VERIFIED,
    VERIFIED
}
